/*
 * Wraps a single KFKaraoke in one immutable property.
 */
package com.syvitro.kfandroid.core.download

import com.syvitro.kfandroid.core.karaoke.KFKaraoke

class KaraokeLoaderFinish(val kfKaraoke: KFKaraoke)
