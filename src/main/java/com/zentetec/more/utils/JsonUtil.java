/*
 * Turns gateway JSON answers into beans and maps, with each method catching every parse error
 * itself. They differ on bad input: parseBank and toMap give null, while parseCity gives the
 * provinces parsed before the error. Callers must therefore check each result in its own way.
 */
package com.zentetec.more.utils;

import com.zentetec.more.bean.Bank;
import com.zentetec.more.bean.City;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析支付网关的应答
 */
public class JsonUtil {

	/**
	 * The banks of the answer's "list" (id, name, code), or null when the body holds no bank list.
	 */
	public static List parseBank(String result) {
		try {
			// A missing "list", or any row lacking id, name or code, throws, so one bad row drops
			// the whole list, not only that row.
			JSONArray rows = new JSONObject(result).getJSONArray("list");
			List<Bank> list = new ArrayList<Bank>();
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				Bank bank = new Bank();
				bank.setId(row.getInt("id"));
				bank.setName(row.getString("name"));
				bank.setCode(row.getString("code"));
				list.add(bank);
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The provinces of the answer's "list" (type 1), each with its "cities" (type 2); an empty
	 * list when the body holds none.
	 */
	public static List parseCity(String result) {
		List<City> list = new ArrayList<City>();
		try {
			// Unlike parseBank, an error here keeps the list built so far; a province is added
			// only after its cities parse, so a failure on the third row returns two provinces.
			JSONArray rows = new JSONObject(result).getJSONArray("list");
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				City province = toCity(row, 1);
				List<City> cities = new ArrayList<City>();
				// getJSONArray throws when a province has no "cities" array, which ends parsing at
				// that province.
				JSONArray cityRows = row.getJSONArray("cities");
				for (int j = 0; j < cityRows.length(); j++) {
					cities.add(toCity(cityRows.getJSONObject(j), 2));
				}
				province.setCityList(cities);
				list.add(province);
			}
		} catch (Exception e) {
		}
		return list;
	}

	private static City toCity(JSONObject row, int type) {
		City city = new City();
		// optString never throws, so a city lacking code or name still parses, with an empty
		// value.
		city.setCode(row.optString("code"));
		city.setName(row.optString("name"));
		city.setType(type);
		return city;
	}

	/**
	 * The answer's top-level entries as strings, or null when the body is not a JSON object.
	 */
	public static HashMap<String, String> toMap(String result) {
		try {
			JSONObject json = new JSONObject(result);
			HashMap<String, String> map = new HashMap<String, String>();
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// optString turns numbers, booleans and nested JSON into text, so every value
				// lands as a String; {"code":0} gives "0".
				map.put(key, json.optString(key));
			}
			return map;
		} catch (Exception e) {
			return null;
		}
	}
}
