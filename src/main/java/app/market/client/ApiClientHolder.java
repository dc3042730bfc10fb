/*
 * Holds one shared Json instance, created once at class load for reuse by callers.
 */
package app.market.client;

import kotlinx.serialization.json.Json;

import serializers.DatabaseKt;

import app.upload2.ResultMapper;

public abstract class ApiClientHolder {

    public static final Json client = DatabaseKt.createJsonCache(new ResultMapper(12));
}
