/*
 * Turns OkHttp WebSocket callbacks into state on one shared ActiveConnection session and into
 * calls on its ConnectionScope. onOpen marks the session connected and resumes the scope's waiting
 * continuation. onMessage decodes each binary frame as a protobuf message and hands it to the
 * scope's delegate. onClosed and onFailure mark the session disconnected and closed and cancel the
 * scope, onClosed only when the close was not voluntary. onClosed also maps the close code to a
 * DisconnectCause for the handler.
 */
package com.syvitro.kfandroid.remote.kcs.connection;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kcs.Main$Message;

import io.github.teltaza.flocon.plugins.network.model.FloconWebSocketEvent$Event;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import timber.log.Timber;

import unnamed.ActiveConnection;
import unnamed.ConnectionScope;
import unnamed.KcsConnectionHandler;
import unnamed.LogSetup;
import unnamed.LogUtils;

public final class ConnectionListener extends WebSocketListener {
   public final ActiveConnection session;

   public ConnectionListener(ActiveConnection session) {
      this.session = session;
   }

   public final void onClosed(WebSocket webSocket, int code, String reason) {
      webSocket.getClass();
      reason.getClass();
      Timber.d("onClosed {" + code + "}, {" + reason + "}");
      this.session.connected = false;
      String tag = "KCS_WS_SCOPE";
      CompositeLogger logger = LogSetup.timberAndReporterLogger;
      logger.tag = "KCS_WS_SCOPE";
      // Only the first 42 characters of the URL are logged; shorter URLs appear whole.
      String shortUrl = StringsKt.take(this.session.url, 42);
      LogUtils.log(logger, "on closed code:" + code + " reason:" + reason + ") url:" + shortUrl);
      // A close the app did not ask for cancels the scope here, but the handler below is still
      // notified with the mapped cause.
      if (!this.session.voluntary) {
         logger.tag = tag;
         LogUtils.log(logger, "involuntary disconnect");
         ConnectionScope scope = this.session.scope;
         if (scope != null) {
            scope.cancel();
         }
      }

      // Setting closed here makes a later onFailure skip its involuntary-disconnect log.
      this.session.closed = true;
      ConnectionScope scope = this.session.scope;
      if (scope != null) {
         String message = "onClosed " + scope.name;
         Timber.d(message);
         DisconnectCause cause;
         // Example: 1006 maps to CLIENT_NETWORK_LOST and 4001 to AUTHENTICATION_FAILED; an
         // unlisted code such as 1002 falls to UNEXPECTED.
         switch (code) {
            case 1000:
               cause = DisconnectCause.NORMAL;
               break;
            case 1001:
               cause = DisconnectCause.GOING_AWAY;
               break;
            case 1006:
               cause = DisconnectCause.CLIENT_NETWORK_LOST;
               break;
            case 1011:
               cause = DisconnectCause.SERVER_ERROR;
               break;
            case 1013:
               cause = DisconnectCause.SERVER_TEMPORARILY_UNAVAILABLE;
               break;
            case 4001:
               cause = DisconnectCause.AUTHENTICATION_FAILED;
               break;
            default:
               cause = DisconnectCause.UNEXPECTED;
         }

         KcsConnectionHandler handler = scope.delegate.handler;
         if (handler != null) {
            handler.onDisconnected(cause);
         }

         // Clears the scope from its connection after the handler has run, so later reads of that
         // field find null.
         scope.connection.scope = null;
      }
   }

   /**
    * Only logs; the session flags and the scope are left for onClosed.
    */
   public final void onClosing(WebSocket webSocket, int code, String reason) {
      webSocket.getClass();
      Timber.d("onClosing {" + code + "}, {" + reason + "}");
      CompositeLogger logger = LogSetup.timberAndReporterLogger;
      logger.tag = "KCS_WS_SCOPE";
      String shortUrl = StringsKt.take(this.session.url, 42);
      LogUtils.log(logger, "on closing code:" + code + " reason:" + reason + ") url:" + shortUrl);
   }

   /**
    * response is null when the failure came without an HTTP response, and then null is logged. The
    * scope is cancelled at the end whether or not the loss was involuntary, and no DisconnectCause
    * is reported from here.
    */
   public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
      this.session.connected = false;
      String responseText;
      if (response != null) {
         responseText = response.toString();
      } else {
         responseText = null;
      }

      Timber.d("onFailure " + error + " " + responseText + " ");
      String tag = "KCS_WS_SCOPE";
      CompositeLogger logger = LogSetup.timberAndReporterLogger;
      logger.tag = "KCS_WS_SCOPE";
      String shortUrl = StringsKt.take(this.session.url, 42);
      LogUtils.log(logger, "on failure url:" + shortUrl + " error:" + error.getMessage() + ")");
      // A failure that comes after onClosed has set closed, or after a voluntary close, skips the
      // involuntary log.
      if (!this.session.closed && !this.session.voluntary) {
         logger.tag = tag;
         LogUtils.log(logger, "involuntary disconnect");
         ConnectionScope scope = this.session.scope;
         if (scope != null) {
            scope.cancel();
         }
      }

      this.session.closed = true;
      ConnectionScope scope = this.session.scope;
      if (scope != null) {
         scope.cancel();
      }
   }

   public final void onMessage(WebSocket webSocket, ByteString bytes) {
      webSocket.getClass();
      Main$Message event;
      try {
         // A frame that is not a valid Main$Message leaves the callback as
         // IllegalArgumentException, before anything is logged or dispatched.
         event = Main$Message.parseFrom(bytes.toByteArray());
      } catch (InvalidProtocolBufferException e) {
         throw new IllegalArgumentException(e);
      }
      CompositeLogger logger = LogSetup.timberAndReporterLogger;
      logger.tag = "KCS_WS_SCOPE";
      LogUtils.log(logger, "on message:" + event);
      ConnectionScope scope = this.session.scope;
      // With no scope, the decoded event is only logged and then dropped.
      if (scope != null) {
         event.getClass();
         ConnectionDelegate delegate = scope.delegate;
         delegate.dispatch(this.session, event);
      }

      FloconWebSocketEvent$Event type = FloconWebSocketEvent$Event.ReceiveMessage;
      event.toString();
      System.currentTimeMillis();
      this.session.url.getClass();
      type.getClass();
   }

   public final void onOpen(WebSocket webSocket, Response response) {
      // connected is set before the continuation waiting on the open is resumed.
      this.session.connected = true;
      CompositeLogger logger = LogSetup.timberAndReporterLogger;
      logger.tag = "KCS_WS_SCOPE";
      String shortUrl = StringsKt.take(this.session.url, 42);
      LogUtils.log(logger, "on open url:" + shortUrl);
      ConnectionScope scope = this.session.scope;
      // The waiting coroutine receives true; without a scope, nothing is resumed.
      if (scope != null) {
         ((Continuation) scope.continuation).resumeWith(true);
         Timber.d("onConnected " + scope.name);
      }
   }
}
