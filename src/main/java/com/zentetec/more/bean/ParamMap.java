/*
 * Wraps one raw Map in a Serializable object; the accessors just read or replace it.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.Map;

public class ParamMap implements Serializable {
	private Map map;

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}
}
