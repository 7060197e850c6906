/*
 * Describes a remote command run with an argument and a long through a Kotlin `Continuation`. It
 * can refuse with `NotSupportedException`, and it reports its type as an enum.
 */
package unnamed;

import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException;
import kotlin.coroutines.Continuation;

public interface KcsRemoteCommand {
    Object execute(Object argument, long value, Continuation continuation) throws NotSupportedException;

    Enum getCommandType();
}
