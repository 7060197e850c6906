/*
 * Answers a user query by passing the requested remote ids to the controller's query engine and
 * wrapping the returned activities, one UserActivity each, in a UserQueryResponse. execute casts
 * the request to Request and suspends in the handler, and getCommandType reports USERQUERY. The
 * reply holds as many entries as the engine returns, in its order.
 */
package com.syvitro.kfandroid.remote.kcs.handler.activity.request

import com.syvitro.kcs.activity.RequestOuterClass.Request
import com.syvitro.kcs.activity.ResponseOuterClass.Response
import com.syvitro.kcs.activity.ResponseOuterClass.UserQueryResponse
import com.syvitro.kcs.activity.models.UserActivityOuterClass.UserActivity
import com.syvitro.kfengine.KFEKcsUserActivity
import unnamed.KcsRemoteCommand
import unnamed.RequestContext
import unnamed.SharedLog
import unnamed.debug

/**
 * Processes a user query and builds the response for the consumer
 */
class ActivityRequestUserQueryHandler(private val context: RequestContext) : KcsRemoteCommand {
  override suspend fun execute(request: Any, id: Long): Any =
    (request as Request).handle(id)

  override fun getCommandType(): Enum<*> = requestType

  private val requestType = Request.TypeCase.USERQUERY

  private suspend fun Request.handle(id: Long): Response {
    // If the request does not carry a userQuery, the protobuf getter returns the default message,
    // so this list is empty.
    val remoteIlds = userQuery.remoteIdsList
    val kcsController = context.playerManager.kcsController
    val logger = SharedLog.logger
    logger.tag = "ACTIVITY_SCOPE_LOG"
    // The whole id list is written to the log, so large queries give long lines.
    logger.debug("activity request users query remoteIds:$remoteIlds")
    val queryEngine = kcsController.queryEngine.value
    val userActivities: List<KFEKcsUserActivity> =
      queryEngine.await(queryEngine.kfEngine.kcsActivityRequestUserQuery(remoteIlds.toTypedArray()))
    // For example, a query for two ids returns whatever activities the engine finds, which may be
    // fewer than two, each turned into one entry.
    return Response.newBuilder().setUserQuery(
      UserQueryResponse.newBuilder().addAllUserActivity(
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
