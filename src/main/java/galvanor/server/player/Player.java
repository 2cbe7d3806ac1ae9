package galvanor.server.player;

/** The interface of the ao-games.server.player/Player protocol. */
public interface Player {
    /** Run any necessary initialization. */
    Object connect();

    /** Get the next move for the player. */
    Object get_move();

    /** Shutdown the client connection. */
    Object disconnect();
}
