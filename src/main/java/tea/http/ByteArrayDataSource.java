/*
 * Wraps an in-memory byte array as a JavaBeans Activation DataSource so it can be attached to a
 * mail body part. The constructor fixes the name and content type once. When a file name is given,
 * its extension decides the type; otherwise the leading bytes decide it and also supply a default
 * name. The getters return those fixed values, and each getInputStream call opens a new stream
 * over the same array.
 */
package tea.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * 文件数据源: 将byte[]转化成文件数据源
 * <P>
 * ByteArrayDataSource bads = new ByteArrayDataSource(bytes,fileName);<br>
 * MimeBodyPart mp = new MimeBodyPart();<br>
 * 　mp.setDataHandler(new DataHandler(bads));<br>
 * 　mp.setFileName(bads.getName());
 * <P>
 * import tea.http.ByteArrayDataSource;
 */
public class ByteArrayDataSource implements DataSource{

    byte[] _ab;
    String _strFileName;
    String _strType;

    public InputStream getInputStream(){
	// A fresh stream per call lets the data be read more than once.
	return new ByteArrayInputStream(_ab);
    }

    public ByteArrayDataSource(byte[] ab,String strFileName){
	_ab = ab;
	_strType = "application/octet-stream";
	// Extension matching ignores case; an unrecognised extension keeps the given name with the
	// octet-stream type, e.g. "a.PNG" stays application/octet-stream.
	if(strFileName!=null && strFileName.length()>0){
	    _strFileName=strFileName;
	    if(strFileName.toLowerCase().endsWith(".gif"))
		_strType = "image/gif";
	    else
		if(strFileName.toLowerCase().endsWith(".jpg"))
		    _strType = "image/jpeg";
		else
		    if(strFileName.toLowerCase().endsWith(".wav"))
			_strType = "audio/wav";
		    else
			if(strFileName.toLowerCase().endsWith(".mid"))
			    _strType = "audio/mid";
			else
			    if(strFileName.toLowerCase().endsWith(".txt"))
				_strType = "text/plain";
        }else{
        	// no file name: guess the type from the leading magic bytes
        	if(ab.length>=3 && ab[0]=='G' && ab[1]=='I' && ab[2]=='F'){
        	    _strFileName = "picture.gif";
        	    _strType = "image/gif";
        	}else
        	if(ab.length>=4 && ab[0]==-1 && ab[1]==-40 && ab[2]==-1 && ab[3]==-32){
        	    _strFileName ="picture.jpeg";
        	    _strType = "image/jpeg";
        	}else
        	if(ab.length>=4 && ab[0]=='R' && ab[1]=='I' && ab[2]=='F' && ab[3]=='F'){
        	    _strFileName ="audio.wav";
        	    _strType = "audio/wav";
        	}else
        	if(ab.length>=4 && ab[0]=='M' && ab[1]=='T' && ab[2]=='h' && ab[3]=='d'){
        	    _strFileName ="audio.mid";
        	    _strType = "audio/mid";
        	}else
			if(ab.length>=4 && ab[0]=='%' && ab[1]=='P' && ab[2]=='D' && ab[3]=='F'){
				_strFileName ="file.pdf";
				_strType = "application/x-msdownload";
			}else{
					// Bytes matching no listed signature get a placeholder name and the generic
					// binary type.
					_strFileName ="UNKNOWN";
					_strType ="application/octet-stream";
				}
		}
    }

    public OutputStream getOutputStream(){
	// Returns a new empty stream each time; nothing written to it reaches _ab.
	return new ByteArrayOutputStream();
    }

    public String getContentType(){
	return _strType;
    }

    public String getName(){
	return _strFileName;
    }
}
