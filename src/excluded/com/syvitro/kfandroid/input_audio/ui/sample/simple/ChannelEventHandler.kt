/*
 * Dispatches each ChannelEvent to the wrapped ChannelHandler. Channel copies and mix changes go to
 * its audioChannelManager, and start and stop events call the handler's own start() and stop().
 */
package com.syvitro.kfandroid.input_audio.ui.sample.simple

class ChannelEventHandler(private val receiver: ChannelHandler): (ChannelEvent) -> Unit {
    override fun invoke(event: ChannelEvent) = with(receiver) {
        when(event){
            is AudioChannelCopy -> audioChannelManager.updateChannel(event.channel)
            is GainChange -> {
                audioChannelManager.setEchoMix(event.streamIndex, event.mix)
            }
            is VolumeChange -> {
                audioChannelManager.setReverbMix(event.streamIndex, event.mix)
            }
            StartEvent -> start()
            StopEvent -> stop()
        }
    }
}
