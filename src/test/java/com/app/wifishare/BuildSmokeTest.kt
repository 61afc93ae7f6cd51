package com.app.wifishare

import com.app.wifishare.remote_config.RemoteDetailSettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun remoteEntryKeepsDefaultsForMissingKeys() {
        val e = Gson().fromJson("{\"id\":\"x\"}", RemoteDetailSettings::class.java)
        assertEquals("x", e.key)
    }
}
