/* Stand-in for Firebase Remote Config's config container under its obfuscated name (ja.d_2), as the decompiled code reads it: b = its values, b.g(key) = the value as Long (throws oh.b_2 when absent). Firebase is not served by any registry. */
package ja;

import java.util.Map;

public final class d_2 {
    public final Values b;

    public d_2(Map<String, Object> values) {
        this.b = new Values(values);
    }

    public static final class Values {
        private final Map<String, Object> values;

        Values(Map<String, Object> values) {
            this.values = values;
        }

        public Long g(String key) throws oh.b_2 {
            Object value = values.get(key);
            if (value == null) throw new oh.b_2("No value for " + key);
            try {
                // Whole numbers only; Android's JSONObject.getLong would read "2.5" as 2 instead
                // of throwing.
                return Long.parseLong(String.valueOf(value));
            } catch (NumberFormatException e) {
                throw new oh.b_2(e.getMessage());
            }
        }
    }
}
