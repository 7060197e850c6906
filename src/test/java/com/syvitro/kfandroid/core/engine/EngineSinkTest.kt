package com.syvitro.kfandroid.core.engine

import com.syvitro.kfplayer.KFEngine
import com.syvitro.kfplayer.KFKaraokeMetadata
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import stubs.engine.ShadowKFPlayerEngine

@RunWith(RobolectricTestRunner::class)
class EngineSinkTest {

    /** A song of more than one flush (500000 bytes) reaches the engine once, each byte once. */
    @Test
    fun songLargerThanAFlushIsStreamedOnce() {
        val engine = KFEngine(null)
        engine.karaokeStartStreaming(1, KFKaraokeMetadata(1_200_000, 200, null, false, null))
        val progress = ArrayList<Long>()
        EngineSink(engine, 1, 1_200_000) { progress.add(it) }.use { sink ->
            repeat(2) { sink.write(Buffer().write(ByteArray(600_000)), 600_000) }
        }
        assertEquals(1_200_000L, Shadow.extract<ShadowKFPlayerEngine>(engine).streamedBytes)
        assertEquals(1_200_000L, progress.last())
    }
}
