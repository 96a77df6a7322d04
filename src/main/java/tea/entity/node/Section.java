package tea.entity.node;

public class Section
{
	/** Resource keys of the styles a section applies, indexed by style number. */
	public static final String APPLY_STYLE[] = { "ApplyNone", "ApplyNode", "ApplyChildren", "ApplyTree", "ApplyCommunityNode", "ApplyCommunity", "ApplySite", "ApplyDefault" };
}
