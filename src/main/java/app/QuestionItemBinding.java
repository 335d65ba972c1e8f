package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.Question;

/**
 * Binding for one question row of QuestionAdapter: the row shows the question set on it.
 */
public abstract class QuestionItemBinding extends ViewDataBinding {
    public final View root;
    protected Question question;

    protected QuestionItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
    }

    public abstract void setQuestion(Question question);
}
