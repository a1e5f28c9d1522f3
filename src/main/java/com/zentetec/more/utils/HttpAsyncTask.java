/*
 * Runs one POST through HttpClientUtil.postDote on a background thread and hands the response
 * string to a Handler as a Message. execute takes the URL, an optional parameter Map (null
 * allowed) and an HttpClient, in that order. The Message carries 1 or -1 in what, the type in arg1
 * and the raw result in obj.
 */
package com.zentetec.more.utils;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

import org.apache.http.client.HttpClient;

@SuppressWarnings("unchecked")
public class HttpAsyncTask extends AsyncTask
{
	private Handler handler;
	private int type;
	private String handlerParams;
	
	public HttpAsyncTask(Handler handler, int type)
	{
		this.handler = handler;
		this.type = type;
	}
	
	@Override
    protected String doInBackground(Object... objects)
    {
		String result;
		if (null == objects[1])
		{
			result = HttpClientUtil.postDote((String) objects[0], null, (HttpClient) objects[2]);
		}
		else
		{
			result = HttpClientUtil.postDote((String) objects[0], (Map) objects[1], (HttpClient) objects[2]);
		}
		return result;
    }		
	
	public int getType() {
		return type;
	}

	@Override
	protected void onPostExecute(Object result) {
		// Forwards the raw-typed callback to the String overload below, where the Message is
		// built.
		this.onPostExecute((String) result);
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		Message msg = new Message();
		// -1 whenever StringUtil.isEmpty reports the result empty, otherwise 1.
		msg.what = StringUtil.isEmpty(result) ? -1 : 1;
		msg.arg1 = this.type;
		msg.obj = result;
		// The Bundle is attached only for a non-empty handlerParams, so receivers must allow the
		// handlerparams key to be absent.
		if(!StringUtil.isEmpty(handlerParams)){
			Bundle bundle = new Bundle();
			bundle.putString("handlerparams", handlerParams);
			msg.setData(bundle);
		}
		handler.sendMessage(msg);
	}

	public void setHanderParams(String handlerParams) {
		this.handlerParams = handlerParams;
	}

	public void setType(int type) {
		this.type = type;
	}

}
