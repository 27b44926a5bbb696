/*
 * Builds one Jackson ObjectMapper at class load and returns that same instance to every caller,
 * set to honor annotations, ignore unknown JSON properties and indent output.
 */
package com.mividex.common.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public final class JsonUtility {

    private static final ObjectMapper OBJECT_MAPPER_DEFAULT = objectMapperDefault();

    private JsonUtility() {
    }

    private static ObjectMapper objectMapperDefault() {
        ObjectMapper result = new ObjectMapper();
        result.configure(MapperFeature.USE_ANNOTATIONS,true);
        // JSON fields with no matching property are skipped instead of failing the read.
        result.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        result.configure(SerializationFeature.INDENT_OUTPUT,true);
        return result;
    }

    /**
     * The instance is shared, so reconfiguring it changes behavior for every caller.
     */
    public static ObjectMapper getObjectMapperDefault() {
        return OBJECT_MAPPER_DEFAULT;
    }

}
