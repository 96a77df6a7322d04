package tea.entity.node;

public class Node
{
	/**
	 * Resource keys of the node types, indexed by type number. Types from 1024 on are a
	 * community's dynamic types (tea.entity.site.Dynamic).
	 */
	public static final String NODE_TYPE[] = { "Folder", "Text", "File", "Image", "Link", "Sound", "Video", "Contact", "Event", "Poll", "Forum", "Guestbook", "News", "Album", "Product", "Job", "Resume", "Report" };
}
