/*
 * Serializable holder for a code, a name, an int type and an untyped List named cityList; the
 * accessors only read or replace these fields.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable
{
	private List cityList;
	private String code;
	private String name;
	private int type;
	
	public List getCityList(){
		return this.cityList;
	}
	
	public String getCode(){
		return this.code;
	}
	
	public String getName(){
		return this.name;
	}
	
	public int getType(){
		return this.type;
	}
	
	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getCityList.
	 */
	public void setCityList(List list){
		this.cityList = list;
	}
	
	public void setCode(String code){
		this.code = code;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public void setType(int type){
		this.type = type;
	}	
}
