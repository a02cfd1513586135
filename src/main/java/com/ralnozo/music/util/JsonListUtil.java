/*
 * Turns JSON arrays into Java lists. parseList fills a fresh clone of a prototype BaseObject for
 * each element, and parseStringList reads each element as a string.
 */
package com.ralnozo.music.util;

import com.ralnozo.music.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonListUtil {
	public static <T extends BaseObject> List<T> parseList(JSONArray jsonArray, T baseObject) {
		// A null or empty array yields null rather than an empty list, so callers must handle
		// null.
		if (jsonArray == null || jsonArray.length() == 0) {
			return null;
		}

		List<T> list = new ArrayList<T>();
		T object = (T) baseObject.clone();
		JSONObject jsonObject;
		int length = jsonArray.length();
		for (int i = 0; i < length; i++) {
			jsonObject = jsonArray.optJSONObject(i);
			// An element that is not a JSON object still adds its clone, left unparsed, so it
			// keeps its position in the list.
			if (jsonObject != null) {
				object.parse(jsonObject);
			}
			if (object != null) {
				list.add(object);
			}
			// Each element gets its own copy of the prototype
			object = (T) baseObject.clone();
		}

		return list;
	}

	public static List<String> parseStringList(JSONArray jsonArray) {
		if (jsonArray == null || jsonArray.length() <= 0) {
			return null;
		}

		List<String> list = new ArrayList<String>();
		int length = jsonArray.length();
		for (int i = 0; i < length; i++) {
			// Non-string elements are added in their string form rather than skipped.
			list.add(jsonArray.optString(i));
		}
		return list;
	}
}
