/*
 * Checks how ApiUtills reads the JSON reply envelope. Status counts as true or false, a missing
 * message reads as empty, and the packet accessor that returns a value depends on whether
 * responsePkt holds an object, an object carrying a list, or an array.
 */
package com.cysalia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply-envelope rules every presenter rests on: {status, statusCode, message, responsePkt}. */
@RunWith(RobolectricTestRunner.class)
public class ApiUtillsTest {

    @Test
    public void statusIsReadAsBooleanOrAsTheStringsTrueAndFalse() {
        assertTrue(ApiUtills.isSuccess("{\"status\":true}"));
        assertTrue(ApiUtills.isSuccess("{\"status\":\"true\"}"));
        assertFalse(ApiUtills.isSuccess("{\"status\":\"false\"}"));
        // A missing status, text that is not JSON, and null must all read as failure rather than
        // throw.
        assertFalse(ApiUtills.isSuccess("{\"message\":\"no status\"}"));
        assertFalse(ApiUtills.isSuccess("not json"));
        assertFalse(ApiUtills.isSuccess(null));
    }

    @Test
    public void messageIsEmptyWhenMissing() {
        assertEquals("Wrong password", ApiUtills.getResponseMessage("{\"status\":false,\"message\":\"Wrong password\"}"));
        assertEquals("", ApiUtills.getResponseMessage("{\"status\":false}"));
    }

    @Test
    public void responsePktIsAnObjectAnArrayOrAListHolder() throws Exception {
        String object = "{\"status\":true,\"responsePkt\":{\"versionCode\":3,\"list\":[{\"id\":1},{\"id\":2}]}}";
        String array = "{\"status\":true,\"responsePkt\":[{\"id\":7}]}";
        assertEquals(3, ApiUtills.getResponsePkt(object).getInt("versionCode"));
        assertEquals(2, ApiUtills.getResponsePktList(object).length());
        // For an array packet, the object and list accessors give null, and getResponseCode gives
        // -1 because statusCode is absent.
        assertNull(ApiUtills.getResponsePkt(array));
        assertEquals(7, ApiUtills.getResponsePktArray(array).getJSONObject(0).getInt("id"));
        assertNull(ApiUtills.getResponsePktList(array));
        assertEquals(-1, ApiUtills.getResponseCode(array));
    }
}
