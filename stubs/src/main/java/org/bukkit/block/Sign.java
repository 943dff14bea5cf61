/* Stand-in for the game server's API: the text of a sign; a line never written is null. */
package org.bukkit.block;

public class Sign {

    private final String[] lines;

    public Sign(String[] lines) {
        this.lines = lines;
    }

    public String getLine(int index) {
        return lines[index];
    }
}
