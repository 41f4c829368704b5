package com.obraren.base.orderjson;

import org.json.JSONObject;

/**
 * A JSON object that keeps its keys in the order they were put. Android's JSONObject holds its
 * pairs in a LinkedHashMap, which already keeps that order.
 */
public class OrderJsonObject extends JSONObject {
}
