package app.upload2;

import kotlinx.serialization.json.Json;
import app.crypto.ResultMapper;
import data.DatabaseKt;

public abstract class SerialFormats {
    /**
     * Built once when the class loads and shared by every user of JSON.
     */
    public static final Json JSON = DatabaseKt.buildJson(new ResultMapper(27));
}
