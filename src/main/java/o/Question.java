/*
 * Models one question with its answer options and reports which option the user picks. The
 * constructor makes the question the listener of each option, so a pick calls onSelected. That
 * method sets the chosen option's selected flag, clears the rest, notifies callbacks of the flags
 * that changed and then passes the question and option ids to the QuestionListener. Equality,
 * hashing and the text form cover every field, the listener included.
 */
package o;

import app.ObservableFlag;
import app.ObservableValue;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class Question implements Option.OptionSelectListener {
    final int questionId;
    public final String text;
    /**
     * Not passed to the constructor checks, so it may be null; hashCode counts a null as 0.
     */
    final Integer dependentAnswerId;
    final Integer previousAnswerId;
    public final List<Option> options;
    private final QuestionListener listener;
    public ObservableValue<String> errorMessage;

    public Question(int id, String questionText, Integer dependentId, Integer previousId, QuestionListener questionListener, ObservableValue<String> errorValue, List<Option> optionList) {
        Checks.checkNotNull((Object) questionText, "questionText");
        Checks.checkNotNull(questionListener, "questionListener");
        Checks.checkNotNull(errorValue, "errorMessage");
        Checks.checkNotNull(optionList, "options");
        questionId = id;
        text = questionText;
        dependentAnswerId = dependentId;
        previousAnswerId = previousId;
        listener = questionListener;
        errorMessage = errorValue;
        options = optionList;
        // Overwrites any listener the options already had, so an option shared by two questions
        // reports only to the one built last.
        Iterator<Option> it = optionList.iterator();
        while (it.hasNext()) {
            Option.OptionSelectListener optionSelectListener = this;
            Checks.checkNotNull(optionSelectListener, "<set-?>");
            it.next().listener = optionSelectListener;
        }
    }

    @Override
    public final void onSelected(int optionId) {
        // For example, with options 1, 2 and 3 and option 1 selected, picking 2 sets flag 2 and
        // clears flag 1, notifying both, while flag 3 is already false and stays silent.
        for (Option next : options) {
            ObservableFlag flag = next.selected;
            boolean matches = true;
            if (next.id != optionId) {
                matches = false;
            }
            boolean selected = matches;
            if (selected != flag.value) {
                flag.value = selected;
                // With no callbacks registered, the flag is only updated and the loop moves on to
                // the next option.
                synchronized (flag) {
                    if (flag.callbacks == null) {
                        continue;
                    }
                }
                flag.callbacks.notifyCallbacks(flag, 0, null);
            }
        }
        // Called after every flag is updated, even when optionId matches no option and all flags
        // end up cleared.
        listener.onAnswer(questionId, optionId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        Question question = (Question) obj;
        return questionId == question.questionId && Checks.areEqual((Object) text, (Object) question.text) && Checks.areEqual(dependentAnswerId, question.dependentAnswerId) && Checks.areEqual(previousAnswerId, question.previousAnswerId) && Checks.areEqual(listener, question.listener) && Checks.areEqual(errorMessage, question.errorMessage) && Checks.areEqual(options, question.options);
    }

    @Override
    public final int hashCode() {
        // Folds each field in as acc*31 + fieldHash, in declaration order, with null fields
        // counting as 0.
        int result = questionId * 31;
        String questionText = text;
        int optionsHash = 0;
        int withText = (result + (questionText != null ? questionText.hashCode() : 0)) * 31;
        Integer dependentId = dependentAnswerId;
        int withDependent = (withText + (dependentId != null ? dependentId.hashCode() : 0)) * 31;
        Integer previousId = previousAnswerId;
        int withPrevious = (withDependent + (previousId != null ? previousId.hashCode() : 0)) * 31;
        QuestionListener questionListener = listener;
        int withListener = (withPrevious + (questionListener != null ? questionListener.hashCode() : 0)) * 31;
        ObservableValue<String> errorValue = errorMessage;
        int withError = (withListener + (errorValue != null ? errorValue.hashCode() : 0)) * 31;
        List<Option> optionList = options;
        if (optionList != null) {
            optionsHash = optionList.hashCode();
        }
        return withError + optionsHash;
    }

    @Override
    public final String toString() {
        return "Question(questionId=" + questionId + ", questionText=" + text + ", dependentAnswerId=" + dependentAnswerId + ", previousAnswerId=" + previousAnswerId + ", questionListener=" + listener + ", errorMessage=" + errorMessage + ", options=" + options + ")";
    }

    public interface QuestionListener {
        void onAnswer(int questionId, int optionId);
    }
}
