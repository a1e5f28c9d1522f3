/*
 * Shows an HTML fragment from the html_str extra in a WebView under a fixed title, wrapped in a
 * page whose style stretches images to full width. JavaScript is enabled and the nested
 * JavascriptInterfaceMethod is registered as imagelistner, so page script can call openImage.
 * openImage starts ShowWebImageView with the clicked image and the imageArray list this activity
 * received. injectImageClickHandler supplies that script, and doHttp posts to /main/bnedit with a
 * DetailView3JsonHandler as callback.
 */
package com.zenretec.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.R;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

import java.util.ArrayList;

public class CustomDetailView3 extends BaseActivity implements View.OnClickListener {
	private WebView webView = null;
	private String htmlContent = "";
	ArrayList<String> imageList;
	
	@JavascriptInterface
	final void injectImageClickHandler() {
		// Runs a script in the loaded page that sets an onclick on every img element, calling
		// openImage on the imagelistner bridge with the image src; webView must already be set by
		// onCreate.
		webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  {" + "    objs[i].onclick=function()  " + "    {  "
				+ "          window.imagelistner.openImage(this.src,i);  " + "    }  " + "}" + "})()");
	}
	
	public void doHttp(){
		BaseHttpClient.post(this, "/main/bnedit", new JsonBuilder(), new DetailView3JsonHandler(CustomDetailView3.this));
	}

	@Override
	public void onClick(View arg0) {
		// Only the header's left button acts, by closing the screen; other ids fall through.
		switch (arg0.getId()) {
		case R.id.header_btn_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		htmlContent = getIntent().getStringExtra("html_str");
		// Kept on the instance because the bridge reads it later in openImage; it is null when the
		// extra is absent.
		imageList = getIntent().getStringArrayListExtra("imageArray");
		String head = "<html><head><style type='text/css'>p{text-left: center;border-style: none;"
				+ "border-top-width: 2px;border-right-width: 2px;border-bottom-width: 2px;"
				+ "border-left-width: 2px;}img{height:auto;width: auto;width:100%;}</style></head><body>";
		String foot="</body></html>";
		// The fragment is inserted as is between head and foot; if html_str was absent,
		// getStringExtra returns null and the body shows the text null.
		String page = head+htmlContent+foot;
		setContentView(R.layout.detail_show);
		((TextView) findViewById(R.id.title)).setText("资金用途");
		findViewById(R.id.header_btn_left).setOnClickListener(this);
		webView =  (WebView) findViewById(R.id.bannernews);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
		// The name must match window.imagelistner in injectImageClickHandler, or the injected
		// onclick handlers find no object to call.
		webView.addJavascriptInterface(new JavascriptInterfaceMethod(this, this), "imagelistner");
		webView.setWebViewClient(new DetailView3WebViewClient(CustomDetailView3.this));
	}
	
	public static class JavascriptInterfaceMethod {  
	      
	    private Context context;  
	    /**
	     * Held so openImage can read the activity's imageList and start the viewer from it.
	     */
	    final CustomDetailView3 activity;  
	      
	    public JavascriptInterfaceMethod(CustomDetailView3 activity, Context context) {  
	         this.activity = activity;  
	        this.context = context;  
	    }  
	    @JavascriptInterface  
	    public void openImage(String img,String postion) {  
	        Intent intent=new Intent();
	        // The whole list goes along with the clicked src, so the viewer gets both the set of
	        // images and the one to show.
	        intent.putStringArrayListExtra("imageArray", activity.imageList);
	        intent.putExtra("img",img.replaceAll("\"","\\\""));
	        intent.setClass(activity, ShowWebImageView.class);
	        activity.startActivity(intent);
	    }  
	}     
}
