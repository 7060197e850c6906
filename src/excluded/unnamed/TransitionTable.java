/*
 * Builds a fixed map of three transitions between two states at class initialization: a self
 * transition on the first state, plus a move in each direction.
 */
package unnamed;

public abstract class TransitionTable {
    public static final TransitionMap transitions;

    // Keys pack two state ids six bits apart.
    static {
        StateRef stateRef = StateConstants.first;
        int i = stateRef.id;
        SelfTransition selfTransition = new SelfTransition(stateRef, stateRef, 1);
        int i2 = stateRef.id;
        StateRef stateRef2 = StateConstants.second;
        // The target id sits in the upper six bits and the source id in the lower ones; for
        // example, with ids 1 and 2 the move from first to second gets the key (2 << 6) | 1 = 129,
        // and the reverse move gets (1 << 6) | 2 = 66.
        int i3 = (stateRef2.id << 6) | i2;
        MoveTransition moveTransition = new MoveTransition(stateRef, stateRef2, 0);
        int i4 = (i2 << 6) | stateRef2.id;
        MoveTransition moveTransition2 = new MoveTransition(stateRef2, stateRef, 0);
        TransitionMap emptyMap = TransitionDefaults.emptyMap;
        TransitionMap map = new TransitionMap();
        map.put(i | (i << 6), selfTransition);
        map.put(i3, moveTransition);
        map.put(i4, moveTransition2);
        transitions = map;
    }
}
