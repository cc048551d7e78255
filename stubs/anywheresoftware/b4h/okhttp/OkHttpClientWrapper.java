// Stand-in written for this project: B4A's OkHttp client wrapper, handing on to the real OkHttp.
// Execute runs the request off the main thread and raises <eventname>_ResponseSuccess(Response,
// TaskId) or <eventname>_ResponseError(Response, Reason, StatusCode, TaskId) back on it.
package anywheresoftware.b4h.okhttp;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new OkHttpClient());
	}

	public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
		getObject().newCall(request.getObject()).enqueue(new Callback() {
			public void onResponse(Call call, Response response) {
				OkHttpResponse r = new OkHttpResponse();
				r.setObject(response);
				if (response.isSuccessful())
					ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, 0, eventName + "_responsesuccess", true, new Object[] {r, taskId});
				else
					ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, 0, eventName + "_responseerror", true, new Object[] {r, response.message(), response.code(), taskId});
			}

			public void onFailure(Call call, IOException e) {
				ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, 0, eventName + "_responseerror", true, new Object[] {null, e.toString(), -1, taskId});
			}
		});
	}

	public static class OkHttpRequest extends AbsObjectWrapper<Request> {
		/** A POST of the given bytes. */
		public void InitializePost2(String url, byte[] data) {
			setObject(new Request.Builder().url(url).post(RequestBody.create(data, MediaType.get("application/octet-stream"))).build());
		}
	}

	public static class OkHttpResponse extends AbsObjectWrapper<Response> {
		public void Release() {
			getObject().close();
		}
	}
}
