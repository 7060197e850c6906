/*
 * Runs one player command request for a controller. If lifecycleState does not allow the command,
 * a CommandResult of -4 is sent back and nothing is queued. Otherwise the command and the
 * requesting package are logged, and the action is queued on lifecycleState. For command 27 the
 * action runs right away inside run.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;

public final class PlayerCommandTask implements Runnable {

    public final SessionStub service;
    public final ControllerRecord request;
    public final int command;
    public final SessionImpl connection;
    public final int requestId;
    public final SessionTask action;

    public PlayerCommandTask(SessionStub service, ControllerRecord request, int command, SessionImpl connection, int requestId, SessionTask action) {
        this.service = service;
        this.request = request;
        this.command = command;
        this.connection = connection;
        this.requestId = requestId;
        this.action = action;
    }

    @Override
    public final void run() {
        SessionStub service = this.service;
        LifecycleState lifecycleState = service.lifecycleState;
        ControllerRecord request = this.request;
        int command = this.command;
        SessionImpl connection = this.connection;
        int requestId = this.requestId;

        // On rejection, sendResult replies and return stops here, so no logging or queuing
        // happens.
        if (!lifecycleState.isCommandAvailable(request, command)) {
            SessionStub.sendResult(connection, request, requestId, new CommandResult(-4));
            return;
        }

        NetworkHelper networkHelper = connection.networkHelper;
        SessionCallback sessionCallback = connection.sessionCallback;
        ControllerRecord controller = connection.resolveController(request);
        // These getClass calls throw NullPointerException if the connection's helper, callback or
        // resolved controller is null.
        networkHelper.getClass();
        sessionCallback.getClass();
        controller.getClass();

        CompositeLogger logger = LoggerRegistry.serviceLogger;
        logger.getClass();
        // The tag is set on a shared logger instance, so it stays set for other users of
        // LoggerRegistry.serviceLogger.
        logger.tag = "PlayerService";
        // The package name comes from the resolved controller, not from request.
        LogHelper.log(logger, "Command " + command + " requested by " + controller.remoteInfo.userInfo.packageName);

        final SessionTask action = this.action;

        // Command 27 runs at once; only a placeholder is queued
        if (command == 27) {
            action.execute(connection, request, requestId);
            lifecycleState.enqueueCommand(request, command, new ImmediateCommand());
        } else {
            // Deferred: the lambda captures connection, request and requestId and runs execute
            // only when lifecycleState invokes it.
            lifecycleState.enqueueCommand(request, command, () -> action.execute(connection, request, requestId));
        }
    }
}
