/*
 * Checks the project's Serializer, built by ConfigBuilder, on a small class with four fields. Keys
 * come from SerializedName. With the excluder's exposedOnly on, only fields marked SerializedField
 * are written and read, and deserialize = false keeps a field from being read while it is still
 * written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import org.junit.Test;

/** The JSON rules the bridges and the settings backup rest on: annotated keys, exposed-only saving. */
public class SerializerTest {
    /**
     * Covers three cases: two fields marked for both directions, one marked for writing only, and
     * one unmarked.
     */
    static class Item {
        @SerializedName("channel_number") @SerializedField int number;
        @SerializedName("isRadio") @SerializedField boolean radio;
        @SerializedName("tv_archive") @SerializedField(deserialize = false) int archive;
        @SerializedName("statusText") String status;
    }

    private static Item item() {
        Item item = new Item();
        item.number = 7;
        item.radio = true;
        item.archive = 1;
        item.status = "OK";
        return item;
    }

    @Test
    public void keysComeFromTheFieldNameAnnotations() {
        Serializer serializer = new ConfigBuilder().create();
        JsonObject json = (JsonObject) serializer.toTree(item());
        assertEquals(7, json.get("channel_number").getAsInt());
        assertTrue(json.get("isRadio").getAsBoolean());
        assertEquals(1, json.get("tv_archive").getAsInt());
        assertEquals("OK", json.get("statusText").getAsString());

        // tv_archive is missing from the input, so archive keeps its default of 0.
        Item back = serializer.fromJson("{\"channel_number\":3,\"isRadio\":true,\"statusText\":\"x\"}", Item.class);
        assertEquals(3, back.number);
        assertTrue(back.radio);
        assertEquals("x", back.status);
    }

    @Test
    public void exposedOnlyWritesAndReadsJustTheMarkedFields() {
        ConfigBuilder builder = new ConfigBuilder();
        // The excluder is cloned and the copy changed and set on the builder, so the defaults of
        // other builders stay as they are; the last assertion checks this.
        FieldExcluder excluder = builder.excluder.clone();
        excluder.exposedOnly = true;
        builder.excluder = excluder;
        Serializer serializer = builder.create();

        JsonObject json = (JsonObject) serializer.toTree(item());
        assertTrue(json.has("channel_number"));
        assertTrue(json.has("tv_archive"));
        assertFalse(json.has("statusText"));

        Item back = serializer.fromJson("{\"channel_number\":3,\"tv_archive\":5,\"statusText\":\"x\"}", Item.class);
        assertEquals(3, back.number);
        // tv_archive is 5 in the input yet stays 0 because its field is not read, and the unmarked
        // statusText stays null.
        assertEquals(0, back.archive);
        assertEquals(null, back.status);
        // the builder's own excluder was cloned, not changed
        assertFalse(new ConfigBuilder().excluder.exposedOnly);
    }
}
