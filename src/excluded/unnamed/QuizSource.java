package unnamed;

public interface QuizSource {
    @HttpPost("quiz/info")
    @FormEncoded
    Object getQuizInfo(@FormField("ids") JoinedList joinedList, Continuation<? super QuizInfoResponse> continuation);

    @EndpointOption
    @HttpGet("quiz/list")
    Object getQuizList(@QueryParam("limit") Integer limit, @QueryParam("offset") Integer offset, Continuation<? super QuizListResponse> continuation);
}
