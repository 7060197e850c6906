/*
 * Declares one suspending HTTP GET to solo/style/list that produces a StyleListResponse.
 */
package unnamed;

public interface StyleListApi {
    @HttpGet("solo/style/list")
    Object getStyleList(Continuation<? super StyleListResponse> continuation);
}
