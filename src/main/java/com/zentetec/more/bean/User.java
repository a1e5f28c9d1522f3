/*
 * Serializable record of one user's profile, account, card and transaction fields, used as a plain
 * data carrier: every field is private and reached only through a getter and setter pair that
 * reads or assigns it directly. Nothing here validates, converts or derives values, so any rule
 * about formats or consistency between fields lies with whoever fills the object. Money-like
 * values are kept as Strings, and the int fields default to 0 when never set.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable
{
	/**
	 * These strings are not checked for format or length, so null or empty values are stored
	 * exactly as given.
	 */
	private String name;
	private String idcard;
	private String mddAccount;
	private String platformAccount;
	private String platformName;
	private String accountType;
	private String authorizeOpen;
	private String authorizeClose;
	/**
	 * amount, fee, sumAmount and realAmount are Strings, so callers parse them themselves and this
	 * class does no arithmetic or rounding between them; for example, sumAmount is not computed
	 * from amount plus fee here.
	 */
	private String amount;
	private String fee;
	/**
	 * Plain int with no named values in this class; an unset flag reads as 0, which looks the same
	 * as an explicit 0.
	 */
	private int flag;
	private String sumAmount;
	private String realAmount;
	private String signInfo;
	private String disclaimer;
	private String remark1;
	private String remark2;
	private String remark3;
	private String randomTimeStamp;
	private String bankName;
	/**
	 * loanList and loanjsonList are independent: setting one never updates the other, so a caller
	 * that relies on both must fill both.
	 */
	private List loanList;
	private String loanjsonList;
	private String mid;
	private String email;
	/**
	 * emailType, id and cardType are ints and so are 0 rather than null when nothing assigned
	 * them.
	 */
	private int emailType;
	private String mobile;
	private int id;
	private String realname;
	private String companyName;

	private String rid;
	private String bindType;
	/**
	 * cardType is an int while bindType beside it is a String; nothing here maps one to the other.
	 */
	private int cardType;
	private String cardNo;
	private String branchBankName;
	private String cityInfo;
	private String recordId;
	
	private String wid;
	private String smid;
	/**
	 * authorizeOpened is separate from authorizeOpen and from authorizeTypeOpen; each setter
	 * touches only its own field.
	 */
	private String authorizeOpened;
	private String cardId;
	/**
	 * Kept as a plain String; it is neither parsed nor checked as a URL.
	 */
	private String notifyURL;
	
	private String authorizeTypeOpen;
	private String authorizeTypeClose;
	private String emailVerify;
	private String questionVerify;
	
	/**
	 * Free-form String with no fixed set of states in this class.
	 */
	private String remitState;

    public String getAccountType(){
    	return this.accountType;
    }

    public String getAmount(){
    	return this.amount;
    }    
    
	public String getAuthorizeClose(){
		return this.authorizeClose;
	}
    
    public String getAuthorizeOpen(){
    	return this.authorizeOpen;
    }
    
    public String getAuthorizeOpened(){
    	return this.authorizeOpened;
    }

    public String getAuthorizeTypeClose(){
    	return this.authorizeTypeClose;
    }
    
    public String getAuthorizeTypeOpen(){
    	return this.authorizeTypeOpen;
    } 
    
    public String getBankName(){
    	return this.bankName;
    }
    
    public String getBindType(){
    	return this.bindType;
    }

    public String getBranchBankName(){
    	return this.branchBankName;
    }
    	
    public String getCardId(){
    	return this.cardId;
    }
    
    public String getCardNo(){
    	return this.cardNo;
    }
    
    public int getCardType(){
    	return this.cardType;
    }
	
    public String getCityInfo(){
    	return this.cityInfo;
    }
	
    public String getCompanyName(){
    	return this.companyName;
    }

    public String getDisclaimer(){
    	return this.disclaimer;
    }

    public String getEmail(){
    	return this.email;
    }
    
    public int getEmailType(){
    	return this.emailType;
    }
    
    public String getEmailVerify(){
    	return this.emailVerify;
    }

    public String getFee(){
    	return this.fee;
    }

    public int getFlag(){
    	return this.flag;
    }
    
	public int getId(){
		return this.id;
	}
	
    public String getIdcard(){
    	return this.idcard;
    }

    /**
     * Returns the stored list reference, so changes made through it alter this object's state.
     */
    public List getLoanList(){
    	return this.loanList;
    }

    public String getLoanjsonList(){
    	return this.loanjsonList;
    }
	
	public String getMddAccount(){
		return this.mddAccount;
	}
		
    public String getMid(){
    	return this.mid;
    }
	
    public String getMobile(){
    	return this.mobile;
    }
	
	public String getName(){
		return this.name;
	}
	
	public String getNotifyURL(){
		return this.notifyURL;
	}
		
    public String getPlatformAccount(){
    	return this.platformAccount;
    }

    public String getPlatformName(){
    	return this.platformName;
    }

    public String getQuestionVerify(){
    	return this.questionVerify;
    }

	public String getRandomTimeStamp(){
    	return this.randomTimeStamp;
    }

    public String getRealAmount(){
    	return this.realAmount;
    }

    public String getRealname(){
    	return this.realname;
    }

    public String getRecordId(){
    	return this.recordId;
    }

    public String getRemark1(){
        return this.remark1;
    }
	
    public String getRemark2(){
    	return this.remark2;
    }

    public String getRemark3(){
    	return this.remark3;
    }
    
    public String getRemitState(){
    	return this.remitState;
    }

    public String getRid(){
    	return this.rid;
    }

    public String getSignInfo(){
    	return this.signInfo;
    }	
	
    public String getSmid(){
    	return this.smid;
    }
    
    public String getSumAmount(){
    	return this.sumAmount;
    }	
	
	public String getWid(){
		return this.wid;
	}
	
	public void setAccountType(String str){
		this.accountType = str;
	}
	
	public void setAmount(String str){
		this.amount = str;
	}
	
	public void setAuthorizeClose(String authorizeClose){
		this.authorizeClose = authorizeClose;
	}

	public void setAuthorizeOpen(String str){
		this.authorizeOpen = str;
	}
	
	public void setAuthorizeOpened(String str){
		this.authorizeOpened = str;
	}
	
	public void setAuthorizeTypeClose(String authorizeTypeClose){
		this.authorizeTypeClose = authorizeTypeClose;
	}	

	public void setAuthorizeTypeOpen(String authorizeTypeOpen){
		this.authorizeTypeOpen = authorizeTypeOpen;
	}
	
	public void setBankName(String str){
		this.bankName = str;
	}
	
    public void setBindType(String bindType){
    	this.bindType = bindType;
    }

    public void setBranchBankName(String branchBankName){
    	this.branchBankName = branchBankName;
    }
	
	public void setCardId(String cardId){
		this.cardId = cardId;
	}

	public void setCardNo(String cardNo){
		this.cardNo = cardNo;
	}

	public void setCardType(int cardType){
		this.cardType = cardType;
	}
	
	public void setCityInfo(String cityInfo){
		this.cityInfo = cityInfo;
	}
	
	public void setCompanyName(String str){
		this.companyName = str;
	}
	
	public void setDisclaimer(String str){
		this.disclaimer = str;
	}
	
	public void setEmail(String str){
		this.email = str;
	}
	
    public void setEmailType(int emailType){
    	this.emailType = emailType;
    }
    
    public void setEmailVerify(String emailVerify){
    	this.emailVerify = emailVerify;
    }

    public void setFee(String fee){
    	this.fee = fee;
    }
    
    public void setFlag(int flag){
    	this.flag = flag;
    }

	public void setId(int id){
		this.id = id;
	}	
	
	public void setIdcard(String str){
		this.idcard = str;
	}
	
	/**
	 * Keeps the caller's reference rather than a copy; passing null stores null.
	 */
	public void setLoanList(List loanList){
		this.loanList = loanList;
	}

	public void setLoanjsonList(String loanjsonList){
		this.loanjsonList = loanjsonList;
	}

	public void setMddAccount(String str){
		this.mddAccount = str;
	}
	
	public void setMid(String str){
		this.mid = str;
	}
	
	public void setMobile(String str){
		this.mobile = str;
	}
	
	public void setName(String str){
		this.name = str;
	}
	
	public void setNotifyURL(String notifyURL){
		this.notifyURL = notifyURL;
	}
	
	public void setPlatformAccount(String str){
		this.platformAccount = str;
	}

	public void setPlatformName(String str){
		this.platformName = str;
	}
	
	public void setQuestionVerify(String questionVerify){
		this.questionVerify = questionVerify;
	}
	
	public void setRandomTimeStamp(String str){
		this.randomTimeStamp = str;
	}
	
	public void setRealAmount(String str){
		this.realAmount = str;
	}

	public void setRealname(String str){
		this.realname = str;
	}	
	
	public void setRecordId(String recordId){
		this.recordId = recordId;
	}
	
	public void setRemark1(String str){
	    this.remark1 = str;
	}	
	
	public void setRemark2(String str){
		this.remark2 = str;
	}		

	public void setRemark3(String str){
		this.remark3 = str;
	}

	public void setRemitState(String remitState){
		this.remitState = remitState;
	}
	
	public void setRid(String str){
		this.rid = str;
	}	

	public void setSignInfo(String str){
		this.signInfo = str;
	}
	
	public void setSmid(String smid){
		this.smid = smid;
	}
	
	public void setSumAmount(String str){
		this.sumAmount = str;
	}	

	/**
	 * Like every setter here, assigns without checks, and passing null clears the value.
	 */
	public void setWid(String str){
		this.wid = str;
	}
}
