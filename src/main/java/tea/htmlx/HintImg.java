/*
 * An image whose path is built from the hint name at index nHint. nHint must lie in 0..11, or the
 * HINT lookup throws.
 */
package tea.htmlx;

import tea.html.Image;

public class HintImg extends Image
{
	public HintImg(int nHint)
	{
		super("/tea/image/hint/"+HINT[nHint]+".gif");
	}

	public static final String[] HINT = {"Note","News","Idea","Question","Warning","More","Feedback","Agree","Disagree","Smile","Sad","Angry"};
	public static final int AGREE = 7;
	public static final int DISAGREE = 8;
}
