package o;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final GravityBinding gravity;
    public final WebView webView;
    protected WebPageViewModel viewModel;

    /**
     * Keeps the gravity binding, which is shared by every generated subclass.
     */
    protected LayoutBinding(Object obj, View view, GravityBinding gravityBinding) {
        super(obj, view, 0);
        this.gravity = gravityBinding;
        this.webView = null;
    }

    /**
     * The web page layout's binding (LayoutBindingImpl): it shows the view model's content in
     * webView, and has no gravity part.
     */
    protected LayoutBinding(Object obj, View view, WebView webView) {
        super(obj, view, 6);
        this.gravity = null;
        this.webView = webView;
    }

    public abstract void setViewModel(WebPageViewModel model);
}
