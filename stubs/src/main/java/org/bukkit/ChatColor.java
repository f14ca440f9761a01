// Stand-in for the Bukkit API: the colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	RED('c'), GRAY('7'), MAGIC('k'), AQUA('b'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i + 1 < text.length; i++) {
			if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
				// Unlike Bukkit, this does not lowercase the code letter that follows.
				text[i] = '\u00A7';
			}
		}
		return new String(text);
	}
}
