/*
 * Forwards remote users' activity changes to the connection as activity events.
 * collectUserActivities reads the userActivities flow of the player manager's session and passes
 * each emitted list to sendEvent. sendEvent builds one UserActivityUpdate, puts it in an activity
 * Event and sends it as a Main Message Event.
 */
package com.syvitro.kfandroid.remote.kcs.handler.activity.event

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.activity.`EventOuterClass$Event`
import com.syvitro.kcs.activity.`EventOuterClass$UserActivityUpdate`
import com.syvitro.kcs.activity.models.`UserActivityOuterClass$UserActivity`
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfengine.KFEKcsUserActivity
import unnamed.KcsSession

/**
 * Both casts throw ClassCastException unless the manager is PlayerManagerImpl and its controller
 * is a KcsSession. collect suspends the caller until the flow ends or the coroutine is cancelled.
 */
internal suspend fun ActivityEventSenderImpl.collectUserActivities() {
  ((playerManager as PlayerManagerImpl).kcsController as KcsSession).userActivities.collect {
    // Each list is sent inside the collector, so the next emission waits until this send returns.
    sendEvent(it)
  }
}

/**
 * Sends the remote users' activities as one user activity update, keeping the engine's order; the
 * team id is only set when the user belongs to a team.
 */
private fun ActivityEventSenderImpl.sendEvent(activities: List<KFEKcsUserActivity>) {
  val update = `EventOuterClass$UserActivityUpdate`.newBuilder().addAllUsers(
    activities.map { activity ->
      val builder = `UserActivityOuterClass$UserActivity`.newBuilder()
      builder.setRemoteId(activity.remoteId)
      builder.setEnrolled(activity.enrolled)
      activity.teamId?.let { builder.setTeamId(it) }
      builder.build() as `UserActivityOuterClass$UserActivity`
    }
  ).build() as `EventOuterClass$UserActivityUpdate`
  val event = `EventOuterClass$Event`.newBuilder().setUserActivityUpdate(update).build() as `EventOuterClass$Event`
  connection.sendEvent(`Main$Message`.Event.newBuilder().setActivity(event))
}
