/*
 * Collects bank-card details for the User passed in the launching intent and sends them to the
 * server. It offers a quick bind mode, which needs a mobile number and an SMS code, and a remit
 * bind mode. Flag 5 is a confirmation mode in which the user enters the small amount received on
 * the card. initView fills the form from the User, requests the quick-mode bank list and the
 * province list, and wires the click handlers; onClick then dispatches on the ids set there.
 * Network work goes through HttpAsyncTask (types 1, 4 and 5) and BaseThread (types 2 and 3), each
 * given messageHandler. setBankList stores a parsed list and shows it in the single shared
 * bankAdapter.
 */
package com.zentetec.more.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.adapter.BankAdapter;
import com.zentetec.more.adapter.CityAdapter;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.CodeTimer;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.Bank;
import com.zentetec.more.bean.City;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.HttpAsyncTask;
import com.zentetec.more.utils.JsonUtil;
import com.zentetec.more.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeinoneActivity extends BaseActivity implements View.OnClickListener{
	
	private ImageView waitImage;
	
	LinearLayout waitLayout;
	
	private TextView waitText;
	
	private TextView companyNameText;
	
	private TextView platformNameText;
	
	private TextView platformAccountText;
	
	private TextView mddAccountText;
	
	private TextView explainText;
	
	private TextView realNameText;
	
	private TextView idCardText;
	
	private TextView bankNameText;
	
	/**
	 * Filled by initTitle; only indexes 0 and 2 get click listeners.
	 */
	private View[] titleViews;
	@SuppressWarnings("rawtypes")
	private List bankList;
	
	@SuppressWarnings("rawtypes")
	private List remitBankList;
	
	/**
	 * One adapter serves both modes and has its list swapped on each mode change, so bankSpinner
	 * positions refer to whichever list was set last.
	 */
	private BankAdapter bankAdapter;
	
	/**
	 * Built in initView with a 60000 ms span and 1000 ms ticks, and cancelled in onFreshActivity.
	 */
	CodeTimer codeTimer;
	
	private EditText cardNoInput;
	
	private EditText mobileInput;
	
	private EditText codeInput;

	private EditText amountInput;
	
	private EditText branchNameInput;
	
	private Spinner bankSpinner;
	
	private Spinner bankTypeSpinner;
	
	private Spinner provinceSpinner;
	
	private Spinner citySpinner;
	
	private LinearLayout branchLayout;
	
	private RelativeLayout cityLayout;
	
	private TextView remitExplainText;
	
	private TextView cityInfoText;
	
	CityAdapter provinceAdapter;
	
	CityAdapter cityAdapter;
	@SuppressWarnings("rawtypes")
	List cityList;
	/**
	 * submitData refuses to submit for flag 2 while either this or selectedCity is null.
	 */
	City selectedProvince;
	
	City selectedCity;
	
	Button sendCodeButton;
	
	private Button rechargeSubmitButton;
	
	private Button quickBindButton;
	
	private Button remitBindButton;
	
	// 1 while idle, 0 while a verification code request is pending
	int codeSending = 1;
	
	// 1 while idle, 0 while a submission is pending
	int submitting = 1;
	
	private User user;
	
	/**
	 * Starts in quick mode. submitData skips the mobile and SMS checks only in remit mode, and
	 * sends this value as modifytype2 when the flag is 2.
	 */
	private int bindType = BIND_TYPE_QUICK;
	
	private static final int BIND_TYPE_QUICK = 1;
	
	private static final int BIND_TYPE_REMIT = 2;
	
	AnimationDrawable waitAnimation;
	
	
	/**
	 * Picks the mode by button identity. It swaps the two button backgrounds, then shows the remit
	 * explanation and hides the mobile and SMS rows in remit mode, or does the reverse in quick
	 * mode. Finally it shows the cached list for that mode or, if none is cached, shows the wait
	 * overlay and requests it. The two requests differ only in act ("1" quick, "2" remit) and
	 * handler type (1 or 4).
	 */
	protected void chooseBindType(Button btn) {
		if (btn.equals(quickBindButton)) {
			bindType = BIND_TYPE_QUICK;
			btn.setBackgroundResource(R.drawable.bind_quick_on);
			remitBindButton.setBackgroundResource(R.drawable.bind_remit);
			remitExplainText.setVisibility(View.GONE);
			findViewById(R.id.mobile).setVisibility(View.VISIBLE);
			findViewById(R.id.message).setVisibility(View.VISIBLE);
			if(bankList != null && bankList.size()>0) {
				bankAdapter.setList(bankList);
				bankAdapter.notifyDataSetChanged();
			}
			else {
				waitAnimation.start();
				waitText.setText("正在获取银行列表,请稍等!");
				waitLayout.setVisibility(View.VISIBLE);
				Map<String,String> params = new HashMap<String, String>();
				params.put("phone","1");
				params.put("cardtype", "0");
				params.put("act", "1");
				HttpAsyncTask task = new HttpAsyncTask(messageHandler,1);
				// Parameter order for HttpAsyncTask is action, params map, then shared HTTP
				// client; the same layout is used in initView.
				Object []p = new Object[3];
				p[0] = Conts.getBankTypeAction();
				p[1] = params;
				p[2] = BaseHttpClient.getHttpClient();
				task.execute(p);
			}
		}
		else if(btn.equals(remitBindButton)) {
			bindType = BIND_TYPE_REMIT;
			btn.setBackgroundResource(R.drawable.bind_remit_on);
			quickBindButton.setBackgroundResource(R.drawable.bind_quick);
			remitExplainText.setVisibility(View.VISIBLE);
			findViewById(R.id.mobile).setVisibility(View.GONE);
			findViewById(R.id.message).setVisibility(View.GONE);
			if(remitBankList != null && remitBankList.size()>0) {
				bankAdapter.setList(remitBankList);
				bankAdapter.notifyDataSetChanged();
			}
			else {
				waitAnimation.start();
				waitText.setText("正在获取银行列表,请稍等!");
				waitLayout.setVisibility(View.VISIBLE);
				Map<String,String> params = new HashMap<String, String>();
				params.put("phone","1");
				params.put("cardtype", "0");
				params.put("act", "2");
				HttpAsyncTask task = new HttpAsyncTask(messageHandler,4);
				Object []p = new Object[3];
				p[0] = Conts.getBankTypeAction();
				p[1] = params;
				p[2] = BaseHttpClient.getHttpClient();
				task.execute(p);
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	protected List getBankTypeList() {
		List list = new ArrayList();
		if(user.getCardType() == 0) {
			list.add("借记卡");
		}
		else {
			list.add("借记卡");
			list.add("信用卡");
		}
		return list;
	}
	
	protected void initView() {
		user = (User)getIntent().getSerializableExtra("user");
		// Without a User extra it leaves through back with an error message; no views, adapters,
		// timer or listeners are set up in that case.
		if(user == null) {
			Map<String,String> param = new HashMap<String, String>();
			param.put("message", "系统异常,请重试");
			back(700,100,param);
		}
		else {
			waitLayout = (LinearLayout)findViewById(R.id.wait_layout);
			waitImage = (ImageView)findViewById(R.id.wait_image);
			waitText = (TextView)findViewById(R.id.wait_text);
			companyNameText = (TextView)findViewById(R.id.company_name);
			platformNameText = (TextView)findViewById(R.id.platform_name);
			platformAccountText = (TextView)findViewById(R.id.platform_account);
			mddAccountText = (TextView)findViewById(R.id.mdd_account);
			explainText = (TextView)findViewById(R.id.explain_text);
			bankSpinner = (Spinner)findViewById(R.id.bank_spinner);
			bankTypeSpinner = (Spinner)findViewById(R.id.bank_type_spinner);
			cityLayout = (RelativeLayout)findViewById(R.id.city_layout);
			branchLayout = (LinearLayout)findViewById(R.id.branchbankname);
			quickBindButton = (Button)findViewById(R.id.bind_quick_btn);
			remitBindButton = (Button)findViewById(R.id.bind_remit_btn);
			amountInput = (EditText)findViewById(R.id.amount).findViewById(R.id.name_text);
			TextView t = (TextView)findViewById(R.id.amount).findViewById(R.id.name);
			t.setText("汇款金额:");
			t = (TextView)findViewById(R.id.bank_type);
			t.setText("卡  类  型:");
			t = (TextView)findViewById(R.id.bank);
			t.setText("开  户  行:");
			remitExplainText = (TextView)findViewById(R.id.remit_explain);
			provinceSpinner = (Spinner)findViewById(R.id.province_spinner);
			citySpinner = (Spinner)findViewById(R.id.city_spinner);
			bankNameText = (TextView)findViewById(R.id.bank_text);
			// Flag 2 needs a province, a city and a branch name, so those rows are shown.
			if(user.getFlag() == 2) {
				cityLayout.setVisibility(View.VISIBLE);
				branchLayout.setVisibility(View.VISIBLE);
			}
			provinceAdapter = new CityAdapter(this, cityList);
			provinceSpinner.setAdapter(provinceAdapter);
			cityAdapter = new CityAdapter(this, null);
			citySpinner.setAdapter(cityAdapter);
			// The animation starts at once because the bank-list and province requests below are
			// sent before any user action.
			waitImage.setBackgroundResource(R.drawable.anim_wait);
			waitAnimation = (AnimationDrawable)waitImage.getBackground();
			waitAnimation.start();
			titleViews = initTitle(findViewById(R.id.three_title), "示例钱包认证", null);
			if(bankAdapter == null) {
				bankAdapter = new BankAdapter(bankList,this);
				bankSpinner.setAdapter(bankAdapter);
			}
			if(codeTimer == null) {
				codeTimer = new CodeTimer(60000L,1000L,messageHandler,this);
			}
			// The first load is the quick-mode list (act "1", type 1), matching the default
			// bindType; the province request (type 5) passes null params.
			Map<String,String> params = new HashMap<String, String>();
			params.put("phone","1");
			params.put("cardtype", "0");
			params.put("act", "1");
			HttpAsyncTask task = new HttpAsyncTask(messageHandler,1);
			Object []p1 = new Object[3];
			p1[0] = Conts.getBankTypeAction();
			p1[1] = params;
			p1[2] = BaseHttpClient.getHttpClient();
			task.execute(p1);
			task = new HttpAsyncTask(messageHandler,5);
			p1 = new Object[3];
			p1[0] = Conts.getProvinceAction();
			p1[1] = null;
			p1[2] = BaseHttpClient.getHttpClient();
			task.execute(p1);
			realNameText = (TextView)findViewById(R.id.username).findViewById(R.id.name_text);
			idCardText = (TextView)findViewById(R.id.idcard).findViewById(R.id.name_text);
			t = (TextView)findViewById(R.id.username).findViewById(R.id.name);
			t.setText("开  户  名:");
			t = (TextView)findViewById(R.id.idcard).findViewById(R.id.name);
			t.setText("证  件  号:");
			cardNoInput = (EditText)findViewById(R.id.cardno).findViewById(R.id.name_text);
			mobileInput = (EditText)findViewById(R.id.mobile).findViewById(R.id.name_text);
			codeInput = (EditText)findViewById(R.id.message).findViewById(R.id.code_text);
			branchNameInput = (EditText)branchLayout.findViewById(R.id.name_text);
			sendCodeButton = (Button)findViewById(R.id.message).findViewById(R.id.send_code);
			rechargeSubmitButton = (Button)findViewById(R.id.recharge_submit);
			cardNoInput.setHint("请输入银行银行卡号");
			mobileInput.setHint("请输入手机号码");
			codeInput.setHint("请输入短信验证码");
			branchNameInput.setHint("请输入支行名称");
			amountInput.setHint("请输入汇款金额");
			t = (TextView)findViewById(R.id.cardno).findViewById(R.id.name);
			t.setText("银行账号:");
			t = (TextView)findViewById(R.id.mobile).findViewById(R.id.name);
			t.setText("预留号码:");
			t = (TextView)branchLayout.findViewById(R.id.name);
			t.setText("支行名称:");
			
			companyNameText.setText(user.getCompanyName());
			platformNameText.setText(user.getPlatformName());
			platformAccountText.setText(user.getPlatformAccount());
			mddAccountText.setText(user.getMddAccount());
			// Confirmation mode shows the bank, card number, city and branch from the User as
			// read-only fields. It hides the bind choice, ID card, card type, mobile and SMS rows,
			// and shows only the amount input.
			if(user.getFlag() == 5) {
				explainText.setText("你正在确认汇款绑定银行卡，请输入您的银行卡中收到的金额。");
				bankSpinner.setVisibility(View.GONE);
				bankNameText.setVisibility(View.VISIBLE);
				findViewById(R.id.choose_btn_layout).setVisibility(View.GONE);
				findViewById(R.id.idcard).setVisibility(View.GONE);
				findViewById(R.id.band_card_type_layout).setVisibility(View.GONE);
				bankNameText.setText(user.getBankName());
				cardNoInput.setText(user.getCardNo());
				cardNoInput.setEnabled(false);
				findViewById(R.id.city_realitive_layout).setVisibility(View.VISIBLE);
				cityInfoText = (TextView)findViewById(R.id.city_info);
				cityInfoText.setVisibility(View.VISIBLE);
				cityInfoText.setText(user.getCityInfo());
				findViewById(R.id.city_linear_layout).setVisibility(View.GONE);
				findViewById(R.id.branchbankname).setVisibility(View.VISIBLE);
				branchNameInput.setText(user.getBranchBankName());
				branchNameInput.setEnabled(false);
				findViewById(R.id.mobile).setVisibility(View.GONE);
				findViewById(R.id.message).setVisibility(View.GONE);
				findViewById(R.id.amount).setVisibility(View.VISIBLE);
			}
			else {
				explainText.setText("你正在进行示例钱包身份认证，请输入"+user.getRealname()+"的银行卡信息");
				if(user.getFlag() == 2) {
					findViewById(R.id.city_realitive_layout).setVisibility(View.VISIBLE);
				}
				// Flag 1 hides the mode buttons, so it always submits in quick mode.
				if(user.getFlag()  == 1) {
					findViewById(R.id.choose_btn_layout).setVisibility(View.GONE);
				}
			}
			realNameText.setText(user.getRealname());
			idCardText.setText(user.getIdcard());
			ArrayAdapter<String> bankTypeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getBankTypeList());
			bankTypeSpinner.setAdapter(bankTypeAdapter);
			// view ids are used to dispatch clicks in onClick
			titleViews[0].setId(1);
			titleViews[2].setId(2);
			sendCodeButton.setId(3);
			rechargeSubmitButton.setId(4);
			quickBindButton.setId(5);
			remitBindButton.setId(6);
			titleViews[0].setOnClickListener(this);
			titleViews[2].setOnClickListener(this);
			sendCodeButton.setOnClickListener(this);
			rechargeSubmitButton.setOnClickListener(this);
			quickBindButton.setOnClickListener(this);
			remitBindButton.setOnClickListener(this);
			provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));
			citySpinner.setOnItemSelectedListener(new CitySelectListener(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case 1:
			Map<String,String> param = new HashMap<String, String>();
			param.put("message", "操作中途中断，注册失败");
			showBackDialog(100, this, 100,param);
			break;
		case 2:
			submitData();
			break;
		case 3:
			if(codeSending != 0) {
				// Cleared before validation so a second tap during sending is ignored; every
				// failed check below sets it back to 1 before leaving.
				codeSending = 0;
				Map<String, String> params = new HashMap<String, String>();
				String cardNo = cardNoInput.getText().toString();
				if(!StringUtil.isCardNo(cardNo)){
					codeSending = 1;
					Toast.makeText(this, "请输入正确的银行卡号", 2000).show();
					break;
				}
				String mobile = mobileInput.getText().toString();
				if(!StringUtil.isMobile(mobile)){
					codeSending = 1;
					Toast.makeText(this, "请输入正确的手机号码", 2000).show();
					break;
				}
				// The bank code is read from bankList at the spinner's position, so without a loaded
				// bankList no code is sent.
				if(bankList == null || bankList.isEmpty()){
					codeSending = 1;
					Toast.makeText(this, "请选择银行", 2000).show();
					break;
				}
				sendCodeButton.setText("正在发送...");
				params.put("bank", ((Bank)bankList.get(bankSpinner.getSelectedItemPosition())).getCode());
				params.put("cardNumber", cardNo);
				params.put("realName", user.getRealname());
				params.put("paperKind", "I");
				// Falls back to "0.01" when the user carries no amount; the paper kind is always
				// "I".
				params.put("amount",StringUtil.isEmpty(user.getAmount())?"0.01":user.getAmount());
				params.put("paperNO", user.getIdcard());
				params.put("phoneNO", mobile);
				BaseThread b = new BaseThread(messageHandler, params,BaseHttpClient.getHttpClient());
				b.setAction(Conts.getSendMessageAction());
				b.setType(2);
				b.start();
			}
			break;
		case 4:
			submitData();
			break;
		case 5:
			chooseBindType(quickBindButton);
			break;
		case 6:
			chooseBindType(remitBindButton);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_threeinone);
		initView();
	}
	
	@Override
	public void onFreshActivity(Object...params) {
		super.onFreshActivity(params);
		codeTimer.cancel();
		codeSending = 1;
		sendCodeButton.setText("发送验证码");
	}

	/**
	 * Always hides the wait overlay first. Type 1 stores the parse result as the quick list and
	 * type 2 as the remit list, while other types store nothing. A null parse still overwrites the
	 * chosen cache, so chooseBindType will request again, but it leaves the adapter showing its
	 * previous list.
	 */
	protected void setBankList(int type,String result) {
		waitAnimation.stop();
		waitLayout.setVisibility(View.GONE);
		@SuppressWarnings("rawtypes")
		List bl = JsonUtil.parseBank(result);
		if(type == 1) {
			bankList = bl;
		}
		else if(type == 2) {
			remitBankList = bl;
		}
		if(bl != null) {
			bankAdapter.setList(bl);
			bankAdapter.notifyDataSetChanged();
		}
	}
	
	protected void submitData() {
		// A second call while a submission is pending returns at once; every validation failure
		// sets submitting back to 1 so the user can retry.
		if(submitting == 0) {
			return;
		}
		submitting = 0;
		Map<String,String> params = new HashMap<String, String>();
		if(user.getFlag() == 5) {
			String amount = amountInput.getText().toString();
			try {
				double a = Double.parseDouble(amount);
				// The amount must lie strictly between 0 and 1. For example, "0.35" passes, while
				// "0", "1" and "abc" (via the catch) are rejected.
				if(a<=0 || a>=1) {
					Toast.makeText(this, "请输入正确的金额",2000).show();
					submitting = 1;
					return;
				}
			}
			catch(Exception e) {
				Toast.makeText(this, "请输入正确的金额",2000).show();
				submitting = 1;
				return;
			}
			// Confirmation mode sends only tempid and the amount, besides phone.
			params.put("phone","1");
			params.put("tempid", user.getMid());
			params.put("Amount", amount);
		}
		else {
			// Checks run in this order: branch name (flag 2), card number, bank selected, province
			// and city (flag 2), then mobile and SMS code (non-remit). The first failure shows its
			// message and stops.
			String branchBankName = branchNameInput.getText().toString();
			if(user.getFlag() == 2 && StringUtil.isEmpty(branchBankName)) {
				submitting = 1;
				Toast.makeText(this, "请输入正确的支行名称",2000).show();
				return;
			}
			String cardNo = cardNoInput.getText().toString();
			if(!StringUtil.isCardNo(cardNo)){
				submitting = 1; 
				Toast.makeText(this, "请输入正确的银行卡号", 2000).show();
				return;
			}
			String mobile = mobileInput.getText().toString();
			String paycode = codeInput.getText().toString();
			params.put("phone","1");
			params.put("tempid", user.getMid());
			if(user.getFlag() == 2) { 
				params.put("modifytype2", String.valueOf(bindType));
			}
			if(user.getFlag() == 1 || user.getFlag() == 2) {
				// TxtCardType is "0" for the debit entry and "1" otherwise. With card type 0 the
				// list has one entry, so position 0 gives "0".
				String type = (String)getBankTypeList().get(bankTypeSpinner.getSelectedItemPosition());
				if("借记卡".equals(type)){
					params.put("TxtCardType", "0");
				}
				else {
					params.put("TxtCardType", "1");
				}
			}
			// The bank id is taken from the list that the spinner shows for the current bind type.
			if(bankSpinner.getSelectedItem() == null) {
				submitting = 1;
				Toast.makeText(this, "请选择银行", 2000).show();
				return;
			}
			params.put("TxtBankCode", String.valueOf(((Bank)bankSpinner.getSelectedItem()).getId()));
			if(user.getFlag() == 2) {
				if(selectedProvince == null){
					submitting = 1; 
					Toast.makeText(this, "请选择开户省", 2000).show();
					return;
				}
				if(selectedCity == null){
					submitting = 1; 
					Toast.makeText(this, "请选择开户城市", 2000).show();
					return;
				}
				params.put("Province", selectedProvince.getCode());
				params.put("City",selectedCity.getCode());
				params.put("BranchBankName", branchBankName);
			}
			params.put("TxtCardNo", cardNo);
			// remit binding needs no mobile number or SMS code
			if(bindType != BIND_TYPE_REMIT) {
				if(!StringUtil.isMobile(mobile)){
					submitting = 1; 
					Toast.makeText(this, "请输入正确的手机号码", 2000).show();
					return;
				}
				if(StringUtil.isEmpty(paycode)) {
					submitting = 1; 
					Toast.makeText(this, "请输入短信验证码", 2000).show();
					return;
				}
			}
			// In remit mode the mobile and code are still sent, unchecked and possibly empty.
			params.put("Mobile", mobile);
			params.put("BranchBankName", branchBankName);
			params.put("paycode", paycode);
		}
		waitText.setText("正在认证，请稍等");
		waitLayout.setVisibility(View.VISIBLE);
		waitAnimation.start();
		// Type 3 marks this as the bind submission to messageHandler; submitting stays 0 after the
		// thread starts.
		BaseThread b = new BaseThread(messageHandler, params,BaseHttpClient.getHttpClient());
		b.setAction(Conts.getThreeinoneEnterAction());
		b.setType(3);
		b.start();
	}
	
	@SuppressWarnings("rawtypes")
	Handler messageHandler = new ThreeinoneHandler(this);
	
}
