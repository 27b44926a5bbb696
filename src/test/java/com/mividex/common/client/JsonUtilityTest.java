/*
 * Checks that the shared default ObjectMapper ignores JSON properties the target class lacks,
 * writes indented output, and is returned as the same instance on each call.
 */
package com.mividex.common.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class JsonUtilityTest {

    public static class Order {
        public String id;
    }

    @Test
    void defaultMapperSkipsUnknownPropertiesAndIndents() throws Exception {
        ObjectMapper mapper = JsonUtility.getObjectMapperDefault();

        // "unknown" has no matching field in Order, so this read only works if unknown properties
        // are ignored.
        Order order = mapper.readValue("{\"id\":\"42\",\"unknown\":true}", Order.class);

        assertEquals("42", order.id);
        // A line break in the output shows that pretty printing is on.
        assertTrue(mapper.writeValueAsString(order).contains("\n"));
        assertSame(mapper, JsonUtility.getObjectMapperDefault());
    }
}
