/*
 * Keeps resource files in step between servers. The singleton reads the served folder (default
 * "res") and a comma-separated host list from cluster.properties. A node queues changed paths with
 * add, and list writes them, plus files newer than a given time, as "millis,path" lines. The sync
 * method on another node fetches that listing from each host over HTTP and downloads every file
 * newer than its local copy. The run loop calls sync every five seconds, and in the midnight hour
 * asks for the last seven days before sleeping five hours.
 */
package tea.entity.site;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import tea.resource.Common;

public class Cluster extends Thread
{
  private static ArrayList al = new ArrayList();
  public static Cluster obj;
  private String path = "res";
  private String host;
  private File f;

  /**
   * A missing or unreadable file leaves path at "res" and host null; f is kept either way so set
   * can write it later.
   */
  private Cluster()
  {
    try
    {
      f = new File(Common.REAL_PATH + "/WEB-INF/classes/cluster.properties");
      if (f.exists())
      {
        Properties p = new Properties();
        FileInputStream fis = new FileInputStream(f);
        p.load(fis);
        fis.close();
        path = p.getProperty("path", path);
        host = p.getProperty("host");
      }
    }
    catch (Exception ex)
    {
    }
  }

  public static Cluster getInstance()
  {
    if (obj == null)
      obj = new Cluster();

    return obj;
  }

  /**
   * Without a configured host the path is dropped and never listed.
   */
  public void add(String path)
  {
    if (host != null)
      synchronized (al)
      {
        al.add(path);
      }
  }

  /**
   * Drains the queue under its lock, so each queued path is reported once. With a time, it also
   * walks the res folder and the configured folder.
   */
  public void list(Writer out, Date time) throws IOException
  {
    synchronized (al)
    {
      while (al.size() > 0)
      {
        String str = (String) al.remove(0);
        File f = new File(Common.REAL_PATH + str);
        out.write(f.lastModified() + "," + str + "\n");
      }
    }
    out.flush();

    if (time != null)
    {
      File f = new File(Common.REAL_PATH + "/res/");
      // Cutting this many characters keeps paths relative to the web root: with root "/web",
      // "/web/res/a.css" becomes "/res/a.css".
      int len = f.getParent().length();
      findFile(out, f, len, time);
      if (!"res".equals(path))
      {
        f = new File(Common.REAL_PATH + "/" + path);
        findFile(out, f, len, time);
      }
    }
  }

  private void findFile(Writer out, File f, int len, Date time) throws IOException
  {
    File fs[] = f.listFiles();
    if (fs == null)
      return;

    for (int i = 0; i < fs.length; i++)
    {
      if (fs[i].isDirectory())
        findFile(out, fs[i], len, time);
      else
      {
        long lo = fs[i].lastModified();
        if (lo > time.getTime())
          out.write(lo + "," + fs[i].getPath().substring(len).replace('\\', '/') + "\n");
      }
    }
    out.flush();
  }

  /**
   * Rewrites cluster.properties with both values; a null host is left out of the file.
   */
  public void set(String path, String host) throws IOException
  {
    this.path = path;
    this.host = host;

    Properties p = new Properties();
    p.setProperty("path", path);
    if (host != null)
      p.setProperty("host", host);

    FileOutputStream fos = new FileOutputStream(f);
    p.store(fos, null);
    fos.close();
  }

  public String getPath()
  {
    return path;
  }

  public String getHost()
  {
    return host;
  }

  public void sync(Date time)
  {
    // The host list is read once, so a concurrent set does not change it midway through the loop.
    String h = host;
    String[] hosts = h != null ? h.split(",") : new String[0];
    for (int i = 0; i < hosts.length; i++)
    {
      String url = "http://" + hosts[i] + "/jsp/site/Cluster.jsp?act=sync";
      if (time != null)
        url += "&time=" + time.getTime();

      BufferedReader br = null;
      try
      {
        br = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
        File root = new File(Common.REAL_PATH + "/");
        String line;
        while ((line = br.readLine()) != null)
        {
          int x = line.indexOf(",");
          long lm = Long.parseLong(line.substring(0, x));

          line = line.substring(x + 1);
          File f = new File(Common.REAL_PATH + line);
          // Rejects listed paths that resolve outside the web root, such as ones with "..", and
          // goes on with the next line.
          if (!isInside(root, f))
          {
            System.out.println("URL:" + line + " 错误:" + f.getPath());
            continue;
          }

          if (lm > f.lastModified())
          {
            System.out.println("同步RES文件:" + line + " " + lm + "/" + f.lastModified());

            byte by[] = new byte[81920];
            InputStream is = null;
            FileOutputStream fos = null;
            try
            {
              // Encodes the path, then restores slashes and turns "+" into "%20": "/res/a b.css"
              // becomes "/res/a%20b.css".
              line = "http://" + hosts[i] + URLEncoder.encode(line, "UTF-8").replaceAll("%2F", "/").replace("+", "%20");

              is = new URL(line).openStream();
              f.getParentFile().mkdirs();
              fos = new FileOutputStream(f);

              int len;
              while ((len = is.read(by)) != -1)
                fos.write(by, 0, len);

              fos.close();
              is.close();
              // Copying the remote time makes the next listing compare equal, so the file is not
              // fetched again.
              f.setLastModified(lm);
            }
            catch (IOException ex)
            {
              System.out.println("URL:" + line + " 错误:" + ex.getMessage());
              try { if (is != null) is.close(); } catch (IOException e) { }
              // drop the part written, so that the next sync fetches the file again
              try { if (fos != null) { fos.close(); f.delete(); } } catch (IOException e) { }
            }
          }
        }
      }
      catch (Exception ex)
      {
        System.out.println("同步RES出错:" + url);
      }
      finally
      {
        try { if (br != null) br.close(); } catch (IOException e) { }
      }
    }
  }

  private static boolean isInside(File base, File f) throws IOException
  {
    String b = base.getCanonicalPath();
    // The trailing separator keeps a root "/web" from matching "/webx/...".
    if (!b.endsWith(File.separator))
      b += File.separator;
    return f.getCanonicalPath().startsWith(b);
  }

  public void run()
  {
    Date time = null;

    while (true)
    {
      Calendar c = Calendar.getInstance();
      // at midnight, also pull everything changed during the last 7 days
      boolean midnight = c.get(Calendar.HOUR_OF_DAY) == 0;
      if (midnight)
      {
        c.add(Calendar.DAY_OF_YEAR, -7);
        time = c.getTime();
      }

      sync(time);
      // Clearing time means only the midnight pass sends a time, and the other passes receive just
      // the peer's queued paths.
      time = null;

      try
      {
        // 18000000 ms is five hours, which moves the next pass out of the midnight hour.
        sleep(midnight ? 18000000 : 5000);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Starts the syncing thread only when hosts are configured.
   */
  public static void sync()
  {
    Cluster c = Cluster.getInstance();
    if (c.host != null)
      c.start();
  }
}
