package Samsung.ApiVersion;

/**
 * The question list that VQuotation declares as LST_QUES; nothing creates or uses it yet.
 */
public class QuestionLst {
}
