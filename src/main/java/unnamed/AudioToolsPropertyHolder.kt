/*
 * Initializing the object builds a reflective reference to audioToolsManager, whose getter returns
 * KFEngine.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

object AudioToolsPropertyHolder
{
  init {
    PropertyReference1Impl(AudioToolsPropertyHolder::class.java, "audioToolsManager",
      "getAudioToolsManager()Lcom/syvitro/kfengine/KFEngine;", 0)
  }
}
