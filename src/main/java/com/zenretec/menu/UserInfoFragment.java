/*
 * Shows the user's account center and changes the avatar. Each onResume posts a userinfo request,
 * and updateUserInfo writes a reply's name, credits and four money amounts into the views bound by
 * initView, then loads the avatar. Tapping the head image opens a camera-or-gallery choice.
 * onActivityResult then shrinks the returned picture, shows it, saves it as a temp file,
 * base64-encodes that file and uploads it through doHttpSetImg. The other buttons launch account,
 * lending, payment and large-avatar screens, and the payment buttons set the shared Conts service
 * URL first.
 */
package com.zenretec.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.activity.ImageTools;
import com.zenretec.main.activity.LendMoneyRecordActivity;
import com.zenretec.main.activity.PeopleInfoJiaoYi_New;
import com.zenretec.main.activity.PeopleInfo_TZGL_Activity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.activity.peopleInfoDataActivity;
import com.zenretec.main.activity.peopleInfoWithdrawalActivity;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.MyLog;
import com.zenretec.main.listener.FragmentUpdateListener;
import com.zenretec.main.util.BitmapToStrUtil;
import com.zenretec.main.util.Data;
import com.zenretec.pay.MoneyMoreMorePayActivity;
import com.zentetec.more.basil.Conts;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoFragment extends BaseFragment implements View.OnClickListener{
	private View rootView;
	private TextView usernameView;//用户名
	private TextView creditsView;//信用分
	private TextView totalView;//账户总额
	private TextView freezeView;//冻结金额
	private TextView collectView;//待收金额
	private TextView mayuseView;//可用余额
	ImageView avatarView;
	private SharedPreferences userPrefs;
	private FragmentUpdateListener updateListener; 
	
	private DisplayImageOptions displayOptions; //图片显示选项，缓冲选项
	
	private static final int REQUEST_CODE_FETCH_AVATAR = 1;// 从头像展示页面进入修改个人信息
	
	public static boolean mRefreshName = false;
	
	/**
	 * Holds the server-relative avatar path from the last userinfo reply; it builds the avatar URL
	 * and is passed to the large-avatar screen.
	 */
	private String headPath;
	
	
	/**
	 * Filled from the saved temp file after each camera or gallery pick, and sent by doHttpSetImg.
	 */
	private String photoBase64;
	/**
	 * The temp file the base64 is read from; it must match where savePhotoToTemp writes for the
	 * same pick.
	 */
	private String imagePath;
	
	//信息更新的方法
	public void doHttpUpdatePeopleInfo(){
        BaseHttpClient.post(this.getActivity(), "/Member/Mcenter/userinfo",null,
               new UserInfoResponseHandler(UserInfoFragment.this));
	}
	
	  public void onClick(View v) {
	        switch (v.getId()) {
	            case R.id.head_img:
	            	showPhotoChoiceDialog();
	            	break;
	            case R.id.user_man_info:// 人管理
	                UserInfoFragment.this.getActivity().startActivity(new Intent(
	                		UserInfoFragment.this.getActivity(),
	                        PeopleInfoJiaoYi_New.class));// 跳转到资金交易
	                break;
	            case R.id.user_borrow_manage ://用户出借管理
	            	startActivity(new Intent(
	            			getActivity(),
	            			LendMoneyRecordActivity.class));
	            	break;	
	            case R.id.btn_charge:// 充值处理
	            	// Each payment button sets the shared Conts service URL before launching
	            	// MoneyMoreMorePayActivity, so the two buttons reach different hosts; the type
	            	// extra is cz here and tx for withdrawals.
	            	Conts.setServiceUrl("https://recharge.moneymoremore.com");
                    Intent intent = new Intent(UserInfoFragment.this
                                .getActivity(), MoneyMoreMorePayActivity.class);
                    intent.putExtra("type", "cz");
                    startActivity(intent);
	                break;
	            case R.id.btn_withdrawals:// 进行提现处理
	            	Conts.setServiceUrl("https://www.moneymoremore.com");
                   Intent intentPayMore = new Intent(UserInfoFragment.this
                               .getActivity(), MoneyMoreMorePayActivity.class);
                   intentPayMore.putExtra("type", "tx");
                   startActivity(intentPayMore);
	                break;
	            case R.id.user_man_wdmoney://账户管理
	            	UserInfoFragment.this
               .getActivity().
               startActivity(
                       new Intent(UserInfoFragment.this.getActivity(),
                               PeopleInfo_TZGL_Activity.class));// 跳转到投资管理页面
	            	
	            	break;
	            case R.id.user_man_myavatar://查看大头像
	    			Intent intent2 = new Intent();
	    			// The current headPath goes with the request. The result returns to
	    			// onActivityResult under REQUEST_CODE_FETCH_AVATAR, which has no branch there
	    			// and goes straight to super.
	    			intent2.putExtra("img", headPath);
	    			intent2.setClass(UserInfoFragment.this.getActivity(),
	    					peopleInfoDataActivity.class);
	    			startActivityForResult(intent2, REQUEST_CODE_FETCH_AVATAR);
	            	break;
	            default:
	                break;
	        }
	    }
	
	 /**
	  * Binds click handling and the six text fields. It must run before updateUserInfo, which
	  * writes into these fields and uses displayOptions.
	  */
	 public void initView(View v){
		 	v.findViewById(R.id.user_man_info).setOnClickListener(this);
		 	v.findViewById(R.id.user_borrow_manage).setOnClickListener(this);
		 	v.findViewById(R.id.user_man_safe).setOnClickListener(this);
	        v.findViewById(R.id.user_man_wdmoney).setOnClickListener(this);  
	        v.findViewById(R.id.user_man_myavatar).setOnClickListener(this);
	        v.findViewById(R.id.btn_charge).setOnClickListener(this);  
	        v.findViewById(R.id.btn_withdrawals).setOnClickListener(this);
	        avatarView=(ImageView)v.findViewById(R.id.head_img);
	        avatarView.setOnClickListener(this);
	        mayuseView=(TextView)v.findViewById(R.id.mayuse_txt);
	        freezeView=(TextView)v.findViewById(R.id.freeze_txt);
	        totalView=(TextView)v.findViewById(R.id.total_txt);
	        collectView=(TextView)v.findViewById(R.id.collect_txt);
	        usernameView=(TextView)v.findViewById(R.id.username_txt);
	        creditsView=(TextView)v.findViewById(R.id.points_txt);
	        
	        // Avatar loading shows default_image for an empty URI or on failure, clears the view
	        // before each load, caches on disk, decodes in RGB_565 and fades in over 300 ms.
	        displayOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.default_image)
			.showImageOnFail(R.drawable.default_image)
			.resetViewBeforeLoading(true).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.considerExifParams(true)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
	 }
	 
	 Handler handler = new UserInfoHandler(this);
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent. onCreateView runs before onResume, so the views exist when
		// the first userinfo request is sent.
		rootView = inflater.inflate(R.layout.user_center_info, null);
		initView(rootView);
		userPrefs = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
		
		return rootView;
	}
	
	public void setListener(FragmentUpdateListener listener) {
		updateListener = listener;
	}
	
	  private void showPhotoChoiceDialog() {
	        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Light);
	        // Item 0 is the camera and item 1 the gallery; the click listener branches on that
	        // position.
	        String[] items = new String[] { "相机拍摄", "本地相册" };
			ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(ctw,
					android.R.layout.simple_list_item_1, items);
			AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
			builder.setTitle("请选择照片");
			// -1 leaves no item preselected, and the dialog is dismissed right after either
			// choice.
			builder.setSingleChoiceItems(itemAdapter, -1, new DialogInterface.OnClickListener() {
	
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (which == 0) {// 拍照
						openCamera();
	
					} else {// 相册选取
						openGallery();
					}
					dialog.dismiss();
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show();
	 }
	  
	  private void savePhotoToTemp(String photoname,Bitmap bitmap){
		    FileOutputStream fileOutputStream = null;
			
			 // Files go to a temp folder under external storage, created with its parents on first
			 // use; onActivityResult reads the same path back for base64.
			 File  file  = Environment.getExternalStorageDirectory();
		     String  path  =  file.getPath()+"/temp/";
		      File  imageFile  =  new  File(path);
		      if (!imageFile.exists()) {
					imageFile.mkdirs();
				}
	            try{
	            	fileOutputStream  =  new  FileOutputStream (path  +  photoname);
	            	// The bitmap is written as JPEG at quality 100, whatever extension the name
	            	// carries.
	            	bitmap.compress (Bitmap. CompressFormat .JPEG, 100, fileOutputStream );
	            } catch  (FileNotFoundException e) {
	            	e.printStackTrace();
	            } finally {
	            	try {
	            		// the stream stays null when the file could not be opened
	            		if (fileOutputStream != null) {
	            			fileOutputStream .flush();
	            			fileOutputStream .close();
	            		}
	            	} catch  (IOException e) {
	            		e.printStackTrace();
	            	}
	            }
	  }
	  
	final void openCamera() {
	        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera writes the full picture to image.png at the external storage root, and the
        // 0x25 branch of onActivityResult reads it from there.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(),"image.png")));
        startActivityForResult(openCameraIntent, 0x25);
    }
	 
	final void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 0x12 routes the picked image to the gallery branch of onActivityResult.
        startActivityForResult(i, 0x12);
    }

	
  @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
    	MyLog.e("5555555555555555555",resultCode+"^^");
    // A cancelled or failed pick skips both branches, but super is still called below.
    if (resultCode == Activity.RESULT_OK) {
    	
        switch (requestCode) {
        case 0x12: //图库
				ContentResolver resolver = getActivity().getContentResolver();
			    // getBitmap loads the picked image at full size. comp returns a smaller copy, and
			    // only then is the original recycled to free its memory, since just the copy is
			    // displayed and saved.
			    Uri originalUri = data.getData();
			    try {
					imagePath = Environment.getExternalStorageDirectory() + "/temp/"+"/photos.png";
					Bitmap photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
					 if (photo != null) {
							Bitmap smallBitmap = ImageTools.comp(photo);
							photo.recycle();
							avatarView.setImageBitmap(smallBitmap);
							savePhotoToTemp("photos.png", smallBitmap);//--本地的头像路径，不用再去取  
							// Order matters here: the file must be written before encodeBase64File
							// reads it through imagePath, and the upload sends whatever
							// photoBase64 then holds.
							try {
								photoBase64 = BitmapToStrUtil.encodeBase64File(imagePath);
							} catch (Exception e) {
								e.printStackTrace();
							}
							 doHttpSetImg();
						} 
					 
					// This toast appears even when getBitmap returned null and nothing was saved
					// or uploaded.
					Toast.makeText(getActivity(),"已保存本应用的files文件夹下",Toast.LENGTH_LONG).show();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			
			break;
        
        case 0x25: //相机

				// The camera branch needs mounted external storage, since both the captured
				// picture and the temp copy live there.
				if (Environment.getExternalStorageState().equals(
			        Environment.MEDIA_MOUNTED)){
					imagePath = Environment.getExternalStorageDirectory() + "/temp/"+"/image.png";
					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inJustDecodeBounds = true;
					// Sample size 2 halves each dimension while decoding, so a 4000×3000 capture
					// loads as 2000×1500 before comp runs.
					opts.inSampleSize = 2;
					opts.inJustDecodeBounds = false; 
					Bitmap photo = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/image.png",opts);
					 if (photo != null) {
					        Bitmap smallBitmap = ImageTools.comp(photo);
							photo.recycle();
							avatarView.setImageBitmap(smallBitmap);
							savePhotoToTemp("image.png", smallBitmap);//--本地的头像路径，不用再去取  
							try {
								photoBase64 = BitmapToStrUtil.encodeBase64File(imagePath);
							} catch (Exception e) {
								e.printStackTrace();
							}
							 doHttpSetImg();
						} 
					Toast.makeText(getActivity(),"已保存本应用的files文件夹下",Toast.LENGTH_LONG).show();
			     }else { 
			    	 Toast.makeText(getActivity(),"没有SD卡",Toast.LENGTH_LONG).show();
			                }
			
			break;
        }
    }
    super.onActivityResult(requestCode, resultCode, data);
}
  

    public void doHttpSetImg()
    {
        // The photo field carries the base64 text of the saved temp file, and PhotoUploadHandler
        // receives this fragment for the reply.
        JsonBuilder json = new JsonBuilder();
        MyLog.e("Photo Base64Str == "+photoBase64);
        json.put("photo", photoBase64);
        BaseHttpClient.post(this.getActivity(), "/member/mcenter/upload_photo",json,
                new PhotoUploadHandler(this));
    }
  
    @Override
	public void onResume() {
		super.onResume();
		doHttpUpdatePeopleInfo();
	}

	 /**
	  * getUserBankCard and showPeopleWithdrawalInfo post to the same tixian endpoint and differ
	  * only in the handler that takes the reply.
	  */
	 public void getUserBankCard(){
       BaseHttpClient.post(this.getActivity(), "/Member/Mcenter/tixian",null, new BankCardResponseHandler(this));
	 
    }
	 
    public void showPeopleWithdrawalInfo(){
        BaseHttpClient.post(this.getActivity(), "/Member/Mcenter/tixian",null,
               new  WithdrawalInfoResponseHandler(this));
    }
    
	/**
	 * Starts the login screen for a result under the caller's request code, applies the zoom
	 * transition, then clears the stored Data info.
	 */
	public void login(int requestCode) {
		Intent loginIntent = new Intent(getActivity(), loginActivity.class);
		startActivityForResult(loginIntent, requestCode);
		getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		Data.clearInfo();
	}

    /**
     * Opens the withdrawal screen only when bank_num is non-empty. bank_name, real_name and qixian
     * are added only when non-empty, while all_money is always passed. A missing key makes
     * getString throw JSONException, which is caught, so no screen opens.
     */
    public void decodeTheUserCardInfo(JSONObject json){
    	try {
			if(!(json.getString("bank_num") == null || json.getString("bank_num").equals(""))){
				   Intent intent = new Intent(this.getActivity(), peopleInfoWithdrawalActivity.class);
				   intent.putExtra("bank_num", json.getString("bank_num"));
				   if(!(json.getString("bank_name") == null || json.getString("bank_name").equals(""))){
					      intent.putExtra("bank_name", json.getString("bank_name"));
				   }
				   if(!(json.getString("real_name") == null || json.getString("real_name").equals(""))){
					      intent.putExtra("real_name", json.getString("real_name"));
				    }
				   intent.putExtra("all_money", json.getString("all_money"));
				   MyLog.e("提现准备传的钱数",json.getString("all_money"));
				    if(!(json.getString("qixian") == null || json.getString("qixian").equals(""))){
				      intent.putExtra("qixian", json.getString("qixian"));
				   }
				   startActivity(intent);
			}
		
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    public void updateUserInfo(JSONObject json){
    	// Any missing or unparsable key stops the method at that point: views set earlier keep the
    	// new values, later ones keep their old text, and the avatar is not reloaded.
    	try {
    		usernameView.setText(json.getString("username"));
    		creditsView.setText(json.getString("credits"));
    		// The pattern ##0.00 always shows two decimals and at least one integer digit, so
    		// 1234.5 becomes 1234.50 and 0.456 becomes 0.46, and then 元 is appended.
    		DecimalFormat df=new DecimalFormat("##0.00");
    		totalView.setText(df.format(json.getDouble("total"))+"元");
    		freezeView.setText(df.format(json.getDouble("freeze"))+"元");
    		collectView.setText(df.format(json.getDouble("collect"))+"元");
    		mayuseView.setText(df.format(json.getDouble("mayuse"))+"元");
    		headPath = json.getString("head");
			// The avatar URL is the base URL, a slash and headPath, and AvatarLoadListener
			// receives this fragment.
			ImageLoader.getInstance().displayImage(BaseHttpClient.getBaseUrl() + "/" + headPath, avatarView, displayOptions,
					new AvatarLoadListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	
}
