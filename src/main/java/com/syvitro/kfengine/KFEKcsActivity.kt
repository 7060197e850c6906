package com.syvitro.kfengine

/**
 * A KCS activity
 * [state] The current state of the activity
 * [canEnroll] True if the current player can enroll in this activity
 * [canWithdraw] True if the current player can withdraw the current enrollment
 * [teams] The teams of the activity
 */
data class KFEKcsActivity(
    val state: State,
    val canEnroll: Boolean,
    val canWithdraw: Boolean,
    val teams: Array<Team>
) {
    /**
     * State of a KCS activity
     */
    enum class State(val value: Int) {
        Unknown(0),
        Lobby(1),
        InProgress(2),
        Ended(3),
    }
    
    /**
     * Team identity within an activity is its id.
     */
    data class Team(val id: String, val name: String, val color: Int)
    
    /**
     * Written by hand because the generated data class equality compares arrays by reference;
     * teams are compared element by element instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as KFEKcsActivity
        
        if (state != other.state) return false
        if (canEnroll != other.canEnroll) return false
        if (canWithdraw != other.canWithdraw) return false
        if (!teams.contentEquals(other.teams)) return false
        
        return true
    }
    
    /**
     * Must stay consistent with equals: uses the content hash of teams so equal activities give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + canEnroll.hashCode()
        result = 31 * result + canWithdraw.hashCode()
        result = 31 * result + teams.contentHashCode()
        return result
    }
}
