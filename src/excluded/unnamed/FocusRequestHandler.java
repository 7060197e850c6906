/*
 * Callback contract that receives a FocusRequestType together with a focus modifier instance.
 */
package unnamed;

public interface FocusRequestHandler {
    void onFocusRequest(FocusRequestType requestType, androidx.compose.ui.focus.d focusModifier);
}
