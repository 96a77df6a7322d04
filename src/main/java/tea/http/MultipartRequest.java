/*
 * Parses a multipart/form-data upload, keeping text fields in memory and saving each file part
 * under the cluster's web directory. The constructor reads the body through MPServletInputStream
 * line by line or chunk by chunk. Fields go into _ht as lists of values; files are written to
 * disk, and their web paths go into _ht and _alFiles. Upload progress is stored in the session
 * under the value of the "uploadid" field, so that field must precede the file parts. getParameter
 * and getParameterValues read _ht first and then fall back to the wrapped request.
 */
package tea.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tea.entity.site.Cluster;
import tea.entity.site.Watermark;

/**
 * 文件上传接口
 * <P>
 * 表格使用<br>
 * <b>if(req instanceof MultipartRequest){</b><br>
 * 　　　　　　　　　 ... ((MultipartRequest)req).getParameter("param1")<br>
 * 　　　　　　　　　 ... ((MultipartRequest)req).getParameter("param2")<br>
 * }<br>
 * 文件名参数获取<br>
 * <b>if(req instanceof MultipartRequest){</b><br>
 * 　　　　　　　　　 ... ((MultipartRequest)req).getParameter("image1")<br>
 * 　　　　　　　　　 ... ((MultipartRequest)req).getParameter("image2")<br>
 * }
 *
 * <P>
 * import tea.http.MultipartRequest;<br>
 * import javax.servlet.http.HttpServletRequest;
 */
public class MultipartRequest {
	private HttpServletRequest _req;
	/**
	 * Maps a field name to an ArrayList of values; for file fields these are saved web paths, and
	 * name+"Name" holds the stored file name.
	 */
	private Hashtable _ht = new Hashtable();
	private String uploadid;
	/**
	 * Counts non-empty files saved so far; it is the first number in the progress value.
	 */
	private int uploadsum;
	private ArrayList _alFiles = new ArrayList(); // the paths of the files this request saved

	//输入文件流,获取二进制的字节数组
	public byte[] getBytesParameter(String name) {
		String path = getParameter(name);
		// Only paths this request saved itself are read, so a path sent as a plain parameter is
		// ignored.
		if(path != null && _alFiles.contains(path)) {
			File file = new File(_req.getRealPath(path));
			File base = new File(_req.getRealPath("/"+Cluster.getInstance().getPath()+"/"));
			if(file.exists() && isInside(base, file)) {
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				try {
					BufferedInputStream fis = new BufferedInputStream(new FileInputStream(file));
					int v;
					while((v = fis.read()) != -1) os.write(v);
					fis.close();
				}catch(IOException e) { }
				// The file is deleted after reading, so a second call for the same name returns
				// null; after a read error the bytes gathered so far are returned.
				file.delete();
				return os.toByteArray();
			}
		}
		return null;
	}

	private static boolean isInside(File base, File file) {
		try {
			String b = base.getCanonicalPath();
			String f = file.getCanonicalPath();
			// Canonical paths resolve ".." first, and the appended separator stops a sibling such
			// as /up/xy from counting as inside /up/x.
			return f.equals(b) || f.startsWith(b.endsWith(File.separator) ? b : b + File.separator);
		} catch(IOException e) {
			return false;
		}
	}
	
	public MultipartRequest(HttpServletRequest req) throws IOException {
		_req = req;
		String contentType = req.getContentType();
		if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
			String charSet=_req.getCharacterEncoding(); // 编码设置
			int index = contentType.indexOf("boundary=");
			if (index == -1)
				throw new IOException("Can not find boundary: " + contentType);
			String boundary = "--" + contentType.substring(index + 9);
			int len = _req.getContentLength();

			HttpSession session =_req.getSession();
			// Puts the declared body length in the session, next to the per-upload progress value
			// written below.
			session.setAttribute("http.length", new Integer(len));

			MPServletInputStream in = new MPServletInputStream(_req.getInputStream(), boundary, len);
			String line = null;

			// Skips any preamble up to the first boundary; a body without one leaves every
			// parameter to the wrapped request.
			while (true) {
				line = in.readLine();
				if (line == null)
					return;
				if (line.startsWith(boundary))
					break;
			}

			while (true) {
				line = in.readLine();
				if (line == null)
					break;

				String origline = line;
				line = line.toLowerCase();
				index = line.indexOf("content-disposition: ");
				int endIndex = line.indexOf(";");
				if (index == -1 || endIndex == -1)
					throw new IOException("Content disposition corrupt: " + origline);
				// Offset 21 is the length of "content-disposition: "; headers are matched on a
				// lower-cased copy, but names are cut from origline to keep their case.
				String disposition = line.substring(index + 21, endIndex);
				if (!disposition.equals("form-data"))
					throw new IOException("Invalid content disposition: " + disposition);

				index = line.indexOf("name=\"", endIndex);
				endIndex = line.indexOf("\"", index + 6);
				if (index == -1 || endIndex == -1)
					break;
				String name = origline.substring(index + 6, endIndex);

				String filename = null;
				index = line.indexOf("filename=\"", endIndex + 2);
				endIndex = line.indexOf("\"", index + 10);
				if (index != -1 && endIndex != -1) { // start of file elem
					filename = origline.substring(index + 10, endIndex);

					// Only the part after the last '/' or '\' is kept, e.g. "C:\docs\a.txt"
					// becomes "a.txt".
					int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
					if (slash > -1) {
						filename = filename.substring(slash + 1);
					}
					if (filename.length() == 0) {
						filename = "unknown";
					}

				}

				line = in.readLine();
				if (line == null)
					break;

				String partContentType = null;
				origline = line;
				line = line.toLowerCase();
				if (line.startsWith("content-type")) {
					index = line.indexOf(" ");
					if (index == -1)
						throw new IOException("Content type corrupt: " + origline);
					partContentType = line.substring(index + 1);
				} else if (line.length() != 0) {
					// no content type, so should be empty
					throw new IOException("Malformed line after disposition: " + origline);
				}
				if (partContentType != null) {
					line = in.readLine();
					// A Content-Type header must be followed by the blank line that ends the part
					// headers.
					if (line == null || line.length() > 0)
						throw new IOException("Malformed line after content type: " + line);
				} else
					partContentType="application/octet-stream";

				if (filename == null) {
					StringBuffer buf = new StringBuffer();
					while ((line = in.readLine())!= null && !line.startsWith(boundary))
						buf.append(line + "\r\n");
					if (buf.length() != 0) {
						// Drops the \r\n added after the last line, so a two-line value keeps only
						// the break between its lines.
						buf.setLength(buf.length() - 2); //删除\r\n
						filename = buf.toString();
						if (charSet != null) {
							// The stream decodes bytes as ISO-8859-1, so re-encoding and decoding
							// with the request charset restores multibyte text.
							filename=new String(filename.getBytes("ISO-8859-1"),charSet);
						}
					}
					if(name.equals("uploadid")) {
						uploadid=filename;
						// The uploadid value is kept out of _ht, so getParameter("uploadid") falls
						// back to the wrapped request.
						continue;
					}
				} else {
					String community=getParameter("community");
					Cluster cluster=Cluster.getInstance();
					String repository = getParameter("repository");
    				if(repository == null) {
    					Date date = new Date();
    					SimpleDateFormat df = new SimpleDateFormat("yyMM");
    					// Without a repository field, files go into a folder named by two-digit
    					// year and month.
    					repository = df.format(date);
    				}
					String path = "/"+cluster.getPath()+"/"+community + "/"+ repository+"/";
					File dir = new File(_req.getRealPath(path));
					if (charSet != null) {
						filename=new String(filename.getBytes("ISO-8859-1"),charSet);
					} 
					filename=filename.toLowerCase().replace('%','_');
					int lastPer=filename.lastIndexOf('.');
					// Names are lowercased with '%' replaced; a name without a dot gets ".gif",
					// and script names get ".html" appended.
					if(lastPer==-1) {
						lastPer=filename.length();
						filename=filename+".gif";
					} else if (filename.matches(".*\\.(jspx?|jspf|xsp)")) {
						filename=filename+".html";
					}
					// The suffix starts at the last dot found before appending: "a.jsp" gives base
					// "a" and suffix ".jsp.html", and "photo" gives base "photo" and suffix
					// ".gif".
					String suffix=filename.substring(lastPer);
					filename=filename.substring(0,lastPer);
					// append "(n)" until the file name is free
					int count=0;
					File file;
					// Tries "a.txt", then "a(1).txt", "a(2).txt" and so on until the name is free.
					do {
						file = new File(dir, filename+(count>0?"("+count+")":"")+suffix);
						count++;
					} while (file.exists());

					File base = new File(_req.getRealPath("/"+cluster.getPath()+"/"));
					// Rejects a target that resolves outside the cluster directory, e.g. when
					// community or repository contains "..".
					if (!isInside(base, file))
						throw new IOException("Invalid upload path: " + path);

					filename = path + file.getName();
					file.getParentFile().mkdirs(); //便利创建目录
					FileOutputStream out = new FileOutputStream(file);
					try  {
						int readInt=0;
						byte[] buf = new byte[8*1024];

						boolean newline = false;
						while ( (readInt= in.readLine(buf, 0, buf.length)) != -1) {
							if (buf[0] == '-' && buf[1] == '-' &&
									(new String(buf, 0, boundary.length(), "ISO-8859-1")).startsWith(boundary))
								break;
							if(newline) {
								out.write('\r');  // write the \r\n deferred from the previous loop
								out.write('\n');
								newline = false;
							}
							// A trailing \r\n is written only when another chunk follows, because
							// the \r\n before the boundary belongs to the framing, not to the
							// file.
							if (readInt>=2 && buf[readInt-2] == '\r' && buf[readInt-1] == '\n') {
								out.write(buf, 0, readInt-2); // cut off \r\n
								newline = true;
							} else {
								out.write(buf, 0, readInt);
							}

							if(uploadid != null) {
								// The progress value is "files saved so far:bytes read from the
								// body:current file name".
								session.setAttribute(uploadid, uploadsum + ":" + in.totalRead + ":" +file.getName());
							}
						}   
					} catch(SocketTimeoutException te) {
						out.close();
						// A timed-out upload leaves no partial file, and the exception goes to the
						// caller.
						file.delete();
						throw te;
					} finally {
						out.close();
					}

					// An empty file part, such as an unfilled file input, is deleted and not
					// recorded in _ht.
					if(file.length()==0) {
						file.delete();
						continue;
					}
					uploadsum++;
					_alFiles.add(filename);

					cluster.add(filename);
					if(community != null  &&  !"false".equals(getParameter("watermark"))) {
                      Watermark.mark(community,file);
                    }

					ArrayList al = new ArrayList();
					al.add(file.getName());
					_ht.put(name + "Name", al);
				}
				ArrayList al = (ArrayList)_ht.get(name);
				if (al == null)
					al = new ArrayList();
				al.add(filename);
				_ht.put(name, al);
			}
			// Removes the progress entry once the body is fully parsed.
			if (uploadid != null) session.removeAttribute(uploadid);
		}
	}

	public String getParameter(String name) {
		String[] params = getParameterValues(name);
		if(params == null)	return _req.getParameter(name);
		// Only the first value is returned when a field repeats.
		return params[0];
	}

	public String[] getParameterValues(String name) {
		ArrayList al = (ArrayList)_ht.get(name);
		if (al == null)	return _req.getParameterValues(name);
		String[] values = new String[al.size()];
		al.toArray(values);
		return values;
	}

	public String getQueryString() {
		return _req.getQueryString();
	}

	public String getRequestURI() {
		return _req.getRequestURI();
	}

	public HttpServletRequest getRequest() {
		return _req;
	}
}
