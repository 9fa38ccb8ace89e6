/*
 * Checks how RemoteConfigRollouts turns the rollouts array of a fetched ConfigState into rollout
 * assignments. Each assignment carries the fetched template version, and each affected key gets a
 * value from the first constructor argument's configs, or else from the second's. One malformed
 * rollout entry makes the whole parse throw.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

import configfetch.ConfigState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigRolloutsTest {
    private static ConfigState container(String configs, String rollouts) throws Exception {
        return new ConfigState(new JSONObject(configs), 7L, new JSONArray(rollouts));
    }

    @Test
    public void rolloutTakesItsFirstKeyValueFromActiveThenDefaults() throws Exception {
        RemoteConfigRollouts rollouts = new RemoteConfigRollouts(
                new x8.d_2(container("{\"a\":\"active\"}", "[]")), new x8.d_2(container("{\"b\":\"default\"}", "[]")));
        ConfigState fetched = container("{}", "[{\"rolloutId\":\"r1\",\"variantId\":\"v1\",\"affectedParameterKeys\":[\"a\",\"b\"]},"
                + "{\"rolloutId\":\"r2\",\"variantId\":\"v2\",\"affectedParameterKeys\":[\"b\"]}]");
        java.util.Map<String, String> values = new java.util.HashMap<>();
        // Both rollouts list "b", and the map keeps only the last value put for a key, so only one
        // of the "b" assignments has its value compared.
        for (RolloutAssignment assignment : rollouts.parseRolloutsState(fetched).getRolloutAssignments()) {
            assertEquals(7L, assignment.getTemplateVersion());
            values.put(assignment.getParameterKey(), assignment.getParameterValue());
        }
        assertEquals(java.util.Map.of("a", "active", "b", "default"), values);
    }

    @Test
    public void badRolloutJsonFailsTheWholeParse() throws Exception {
        RemoteConfigRollouts rollouts = new RemoteConfigRollouts(new x8.d_2(null), new x8.d_2(null));
        // The only rollout entry has no variantId.
        ConfigState fetched = container("{}", "[{\"rolloutId\":\"r1\",\"affectedParameterKeys\":[\"a\"]}]");
        assertThrows(w8.c_2.class, () -> rollouts.parseRolloutsState(fetched));
    }
}
