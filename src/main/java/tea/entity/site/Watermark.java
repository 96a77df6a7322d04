package tea.entity.site;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import javax.imageio.ImageIO;

import tea.db.DbAdapter;
import tea.resource.Common;

/**
 * The picture a community marks its uploaded images with, kept as its path under the web root.
 */
public class Watermark
{
	/**
	 * Draws the community's watermark at the lower right of a JPEG, PNG or GIF file. Other files,
	 * and communities without a watermark, stay as they are.
	 */
	public static void mark(String community, File file) throws IOException
	{
		String name = file.getName().toLowerCase();
		String format = name.endsWith(".png") ? "png" : name.endsWith(".gif") ? "gif" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "jpeg" : null;
		if (format == null)
			return;

		String picture = null;
		DbAdapter db = null;
		try
		{
			db = new DbAdapter();
			db.executeQuery("SELECT picture FROM watermark WHERE community=?", community);
			if (db.next())
				picture = db.getString(1);
		} catch (SQLException ex)
		{
			throw new IOException(ex.getMessage());
		} finally
		{
			if (db != null)
				db.close();
		}
		if (picture == null)
			return;

		BufferedImage img = ImageIO.read(file);
		BufferedImage mark = ImageIO.read(new File(Common.REAL_PATH + picture));
		if (img == null || mark == null)
			return;

		// JPEG keeps no alpha channel
		BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), "jpeg".equals(format) ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = out.createGraphics();
		g.drawImage(img, 0, 0, null);
		g.drawImage(mark, img.getWidth() - mark.getWidth(), img.getHeight() - mark.getHeight(), null);
		g.dispose();
		ImageIO.write(out, format, file);
	}
}
