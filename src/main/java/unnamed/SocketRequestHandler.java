/*
 * Handles SOCKET requests: extractPayload takes the socket sub-request from a message, getKey
 * returns that request's type case as its key, and fillResponse puts a socket response onto the
 * response builder and returns the same builder.
 */
package unnamed;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.ResponseBuilder;
import com.syvitro.kcs.socket.RequestOuterClass$Request;
import com.syvitro.kcs.socket.ResponseOuterClass$Response;
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandler;

public final class SocketRequestHandler extends RequestMessageHandler {
   public final Main$Message.Request.TypeCase requestType;

   public SocketRequestHandler(ListHolder owner) {
      super(owner);
      this.requestType = Main$Message.Request.TypeCase.SOCKET;
   }

   @Override
   public final Object extractPayload(Main$Message.Request request) {
      // getClass() on a null request throws NullPointerException here, and the same check guards
      // the extracted socket.
      request.getClass();
      RequestOuterClass$Request socket = request.getSocket();
      socket.getClass();
      return socket;
   }

   @Override
   public final Enum getKey(Object payload) {
      RequestOuterClass$Request request = (RequestOuterClass$Request)payload;
      request.getClass();
      RequestOuterClass$Request.TypeCase typeCase = request.getTypeCase();
      typeCase.getClass();
      return typeCase;
   }

   @Override
   public final Main$Message.Request.TypeCase getRequestType() {
      return this.requestType;
   }

   @Override
   public final ResponseBuilder fillResponse(Object payload, ResponseBuilder builder) {
      // The payload must be a socket Response; any other type fails this cast.
      ResponseOuterClass$Response response = (ResponseOuterClass$Response)payload;
      // The setter copies the builder's message before the socket field is written on it.
      builder.setSocket(response);
      return builder;
   }
}
