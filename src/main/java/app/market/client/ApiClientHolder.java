package app.market.client;

import cache.JsonCache;

import helpers.DatabaseKt;

import app.upload2.ResultMapper;

public abstract class ApiClientHolder {

    /**
     * One client held in a static field and shared by all callers.
     */
    public static final JsonCache client = DatabaseKt.lazy(new ResultMapper(12));
}
