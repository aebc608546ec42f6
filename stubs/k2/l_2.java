package k2;

import o5.dq1;
import o5.gs1;

// Stand-in for an obfuscated type of a message library: parses a message from a byte string.
public interface l_2 {
    /** Parses the bytes of piece. */
    gs1 j(dq1 piece);

    /** Checks the parsed message. */
    void p(gs1 message);

    /** Gives the message to return. */
    Object n(gs1 message);
}
