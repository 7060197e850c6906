/*
 * Answers a user-list request by asking the controller's user-list engine for all user activities
 * and turning each returned entry into a protobuf UserActivity inside a UserListResponse. execute
 * casts the untyped request to Request and runs the suspending handler, and getCommandType reports
 * USERLIST as this command's type. Entries keep the engine's order, because map walks the list in
 * sequence.
 */
package com.syvitro.kfandroid.remote.kcs.handler.activity.request

import com.syvitro.kcs.activity.RequestOuterClass.Request
import com.syvitro.kcs.activity.ResponseOuterClass.Response
import com.syvitro.kcs.activity.ResponseOuterClass.UserListResponse
import com.syvitro.kcs.activity.models.UserActivityOuterClass.UserActivity
import com.syvitro.kfengine.KFEKcsUserActivity
import unnamed.KcsRemoteCommand
import unnamed.RequestContext
import unnamed.SharedLog
import unnamed.debug

/**
 * Processes a user list request and builds the response for the consumer
 */
class ActivityRequestUserListHandler(private val context: RequestContext) : KcsRemoteCommand {
  /**
   * A request that is not a Request fails here with ClassCastException before any engine call.
   */
  override suspend fun execute(request: Any, id: Long): Any =
    (request as Request).handle(id)

  override fun getCommandType(): Enum<*> = requestType

  private val requestType = Request.TypeCase.USERLIST

  private suspend fun Request.handle(id: Long): Response {
    val kcsController = context.playerManager.kcsController
    val logger = SharedLog.logger
    // The tag is set on the shared logger before each debug line, so this message carries the
    // activity tag.
    logger.tag = "ACTIVITY_SCOPE_LOG"
    logger.debug("activity request users")
    val userListEngine = kcsController.userListEngine.value
    val userActivities: List<KFEKcsUserActivity> =
      userListEngine.await(userListEngine.kfEngine.kcsActivityRequestUserList())
    // The inner UserListResponse is built first and then placed in the Response; an empty engine
    // list gives a user-list response with no entries.
    return Response.newBuilder().setUserList(
      UserListResponse.newBuilder().addAllUserActivity(
        userActivities.map { activity ->
          val builder = UserActivity.newBuilder()
          builder.setRemoteId(activity.remoteId)
          builder.setEnrolled(activity.enrolled)
          // The team id is only set when the user belongs to a team
          activity.teamId?.let { builder.setTeamId(it) }
          builder.build()
        }
      ).build()
    ).build()
  }
}
