// Stand-in written for this project: B4A's WebView wrapper (event OverrideUrl(Url) As Boolean).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	protected WebView create(Context context) {
		return new WebView(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		// Only OverrideUrl is raised here, unlike B4A's WebView, which also raises PageFinished.
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(getObject(), eventName + "_overrideurl", url));
			}
		});
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
