/*
 * Loads per-language ResourceBundle sets by base name into a class-wide cache and looks up strings
 * across all of them. Each constructor first registers the Common set, and add returns this so
 * that names can be chained.
 */
package tea.resource;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import tea.htmlx.CommandImg;
import tea.translator.Translator;

public class Resource {
	/**
	 * Shared by every instance: each base name maps to a nine-slot bundle array that is loaded
	 * once and never removed.
	 */
	public static Hashtable _cache = new Hashtable();

	public Resource() {
		add("tea/resource/Common");
	}

	public Resource(String baseName) {
		this();
		add(baseName);
	}

	public Resource add(String baseName) {
		ResourceBundle[] rb = (ResourceBundle[]) _cache.get(baseName);
		if (rb == null) {
			// Indexed by language code; slots 2 and 6 stay null, as does the slot of a missing bundle.
			rb = new ResourceBundle[9];
			try { rb[0] = ResourceBundle.getBundle(baseName + "_en"); } catch (Exception ex) { }
			try { rb[1] = ResourceBundle.getBundle(baseName + "_zh_CN"); } catch (Exception ex) { }
			try { rb[3] = ResourceBundle.getBundle(baseName + "_ja_JP"); } catch (Exception ex) { }
			try { rb[4] = ResourceBundle.getBundle(baseName + "_ko_KR"); } catch (Exception ex) { }
			try { rb[5] = ResourceBundle.getBundle(baseName + "_fr"); } catch (Exception ex) { }
			try { rb[7] = ResourceBundle.getBundle(baseName + "_de"); } catch (Exception ex) { }
			try { rb[8] = ResourceBundle.getBundle(baseName + "_es"); } catch (Exception ex) { }
			_cache.put(baseName, rb);
		}
		return this;
	}

	public String getString(int language, String key) {
		// Searches every cached set, not just those this instance added, in the Hashtable's own
		// order, and the first set that yields the key wins. If none does, or the language is
		// outside 0 to 8, every try fails and the key itself is returned.
		for (Enumeration iter = _cache.elements(); iter.hasMoreElements();) {
			ResourceBundle[] rb = (ResourceBundle[]) iter.nextElement();
			try {
				// Language 2 has no bundle of its own; it is translated from bundle 1
				if (language == 2) {
					key = new String(rb[1].getString(key).getBytes("ISO-8859-1"), "UTF-8");
					key = Translator.getInstance().translate(key, 1, 2);
				} else {
					// The value's chars are re-read as ISO-8859-1 bytes and decoded as UTF-8, so
					// bundle files that hold UTF-8 text come out right.
					key = new String(rb[language].getString(key).getBytes("ISO-8859-1"), "UTF-8");
				}
				break;
			} catch (Exception ex) {
			}
		}
		return key;
	}

	/**
	 * Get command image
	 */
	public CommandImg getCommandImg(int language, String key) {
		return new CommandImg(language, key);
	}
}
