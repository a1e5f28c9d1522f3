/*
 * Collects a loan application from ten text fields, checks that each is filled in, and posts the
 * values to the server. A click on the submit button goes to submitTheInfo, which validates the
 * fields in order and copies each into its String field; doHttp then reads those String fields
 * into a JSON body and posts it to /member/mcenter/rongzi with a LendMoneyResponseHandler.
 */
package com.zenretec.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.R;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.JsonBuilder;

/**
 * 借款申请页面
 * 
 */
public class LendMoneyFragment extends BaseFragment implements View.OnClickListener {

	View rootView;
	private EditText companyName; // 企业名称
	private String companyNameText;// 企业名称
	private EditText regNo; // 注册号
	private String regNoText;// 注册号
	private EditText legalPerson;// 法人//负责人
	private String legalPersonText;// 法人//负责人
	private EditText idCard;// 身份证
	private String idCardText;// 身份证
	private EditText phone;// 联系电话
	private String phoneText;// 联系电话
	private EditText city;// 城市
	private String cityText;// 城市
	private EditText loanAmount;// 借款金额
	private String loanAmountText;// 借款金额
	private EditText loanPeriod;// 借款期限
	private String loanPeriodText;// 借款期限
	private EditText loanPurpose;// 借款用途
	private String loanPurposeText;// 借款用途
	private EditText repaySource;// 还款来源
	private String repaySourceText;// 还款来源

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout attributes from the XML are not
		// resolved against container here.
		rootView = inflater.inflate(R.layout.fragment_lend_money, null);

		// Must follow the inflation, since initViews looks up every field in rootView.
		initViews();

		return rootView;
	}

	/**
	 * 初始化控件
	 */
	protected void initViews() {
		companyName = (EditText) rootView.findViewById(R.id.et_count_name);
		regNo = (EditText) rootView.findViewById(R.id.et_regno);
		legalPerson = (EditText) rootView.findViewById(R.id.et_rpname);
		idCard = (EditText) rootView.findViewById(R.id.et_rpcard);
		phone = (EditText) rootView.findViewById(R.id.et_phone);
		city = (EditText) rootView.findViewById(R.id.et_city);
		loanAmount = (EditText) rootView.findViewById(R.id.et_loansum);
		loanPeriod = (EditText) rootView.findViewById(R.id.et_timelimit);
		loanPurpose = (EditText) rootView.findViewById(R.id.et_purpose);
		repaySource = (EditText) rootView.findViewById(R.id.et_paysource);
		// The submit button is only wired here and not kept in a field.
		rootView.findViewById(R.id.btn_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			submitTheInfo();
			break;
		default:
			break;
		}
	}

	/**
	 * 提交申请
	 */
	public void submitTheInfo() {
		// Fields are checked top to bottom and the first empty one shows its toast and returns, so
		// nothing is posted and later fields are not read; for example an empty registration
		// number stops here even if every later field is filled.
		if (companyName.getText() == null
				|| companyName.getText().length() == 0) {
			showCustomToast("请输入企业名称");
			return;
		}

		// The text is copied only after its check passes, so on an early return the later String
		// fields keep whatever a previous attempt stored.
		companyNameText = companyName.getText().toString();

		if (regNo.getText() == null || regNo.getText().length() == 0) {
			showCustomToast("请输入您注册号");
			return;
		}
		regNoText = regNo.getText().toString();
		if (legalPerson.getText() == null
				|| legalPerson.getText().length() == 0) {
			showCustomToast("请输入法人/负责人");
			return;
		}
		legalPersonText = legalPerson.getText().toString();

		if (idCard.getText() == null || idCard.getText().length() == 0) {
			showCustomToast("请输入您的身份证号");
			return;
		}
		idCardText = idCard.getText().toString();

		if (phone.getText() == null || phone.getText().length() == 0) {
			showCustomToast("请输入您的联系电话");
			return;
		}
		phoneText = phone.getText().toString();

		if (city.getText() == null || city.getText().length() == 0) {
			showCustomToast("请输入所在城市");
			return;
		}
		cityText = city.getText().toString();

		// Besides empty input, the exact text 0 is rejected; 00 or 0.0 pass because the comparison
		// is on the string, not a parsed number.
		if (loanAmount.getText() == null || loanAmount.getText().length() == 0
				|| loanAmount.getText().toString().equals("0")) {
			showCustomToast("请填写借款金额");
			return;
		}
		loanAmountText = loanAmount.getText().toString();

		// Same rule for the period: empty or exactly 0 is refused.
		if (loanPeriod.getText() == null || loanPeriod.getText().length() == 0
				|| loanPeriod.getText().toString().equals("0")) {
			showCustomToast("请填写周期");
			return;
		}
		loanPeriodText = loanPeriod.getText().toString();

		if (loanPurpose.getText() == null
				|| loanPurpose.getText().length() == 0) {
			showCustomToast("请输入您的借款用途");
			return;
		}
		loanPurposeText = loanPurpose.getText().toString();

		if (repaySource.getText() == null
				|| repaySource.getText().length() == 0) {
			showCustomToast("请输入您的还款来源");
			return;
		}
		repaySourceText = repaySource.getText().toString();

		// Reached only when all ten checks pass, so every String field read by doHttp has just
		// been set.
		doHttp();

	}

	/**
	 * Reads the String fields rather than the EditTexts, so it must run after submitTheInfo has
	 * filled them; called on its own it posts whatever those fields hold from an earlier submit.
	 */
	public void doHttp() {

		JsonBuilder json = new JsonBuilder();
		json.put("qiyename", companyNameText);
		json.put("zhucehao", regNoText);
		json.put("faren", legalPersonText);
		json.put("shenfenzheng", idCardText);
		json.put("phone", phoneText);
		json.put("city", cityText);
		json.put("jine", loanAmountText);
		json.put("zhouqi", loanPeriodText);
		json.put("yongtu", loanPurposeText);
		json.put("huankuanlaiyuan", repaySourceText);
		// The reply is handled by LendMoneyResponseHandler, which receives this fragment.
		BaseHttpClient.post(getActivity(), "/member/mcenter/rongzi",
				json, new LendMoneyResponseHandler(this));
	}
}
