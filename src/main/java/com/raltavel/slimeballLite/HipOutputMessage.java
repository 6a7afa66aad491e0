/*
 * Buffers a message in memory through a DataOutputStream. The constructor writes a 10-byte header,
 * then callers append a payload with the write methods or through getDataOutputStream, and read
 * the result with getBytes. Each write method catches its IOException and prints the stack trace
 * instead of throwing.
 */
package com.raltavel.slimeballLite;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Builds a binary message: a timestamp, a type byte and an id byte,
 * followed by whatever payload is written afterwards.
 */
public class HipOutputMessage {
	
	static public int bootTime; 
	
	private DataOutputStream outputStream;
	private ByteArrayOutputStream outByteStream;
	public int messageType;
	
	public HipOutputMessage(int inMessageType) {
		// When no id is given, -1 is used, and writeByte keeps only its low 8 bits, so the id byte
		// becomes 0xFF.
		this(inMessageType, -1);
	}
	
	public HipOutputMessage(int inMessageType, int inOid)  {
		messageType   = inMessageType;
		outByteStream = new ByteArrayOutputStream();
		outputStream  = new DataOutputStream(outByteStream);
		try {
			// writeLong stores 8 big-endian bytes, so the type sits at offset 8 and the id at
			// offset 9. Both keep only their low byte, so a type of 300 is stored as 44.
			outputStream.writeLong(System.currentTimeMillis()); // time 
			// 1 byte for type
			outputStream.writeByte(inMessageType); 
			// 1 byte for OID
			outputStream.writeByte(inOid); 
		}
		catch(IOException e) {
			;
		}
	
	}
	
	public int getMessageType( )
	{
		return messageType;
	}
	
	public DataOutputStream getDataOutputStream( )
	{
		return outputStream;
	}
	
	/**
	 * Returns a copy of every byte buffered so far, header included, unless setData has swapped
	 * the buffer.
	 */
	public byte[] getBytes( )
	{
		return outByteStream.toByteArray();
	}
	
	/**
	 * After this call, getBytes no longer includes the constructor's header unless inData already
	 * holds it. size() also restarts at 0, even when inData is not empty.
	 */
	public void setData(final ByteArrayOutputStream inData)
	{
		outByteStream = inData;
		outputStream  = new DataOutputStream(outByteStream);
	}
	
	/**
	 * This is the DataOutputStream's count of bytes written, which is 10 right after construction.
	 */
	public int size( )  {
		return outputStream.size();
	}
	public void write( byte[] b, int offset, int length )  {
		try {
			outputStream.write(b,offset,length);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * A null array throws NullPointerException at b.length, and that exception is not caught.
	 */
	public void write( byte[] b )  {
		try {
			outputStream.write(b,0,b.length);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void write( int n )  {
		try {
			outputStream.write(n);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void writeBoolean( boolean v )  {
		try {
			outputStream.writeBoolean(v);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void writeByte( int v )  {
		try {
			outputStream.writeByte(v);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * writeBytes keeps only the low byte of each char. writeString instead writes a 2-byte length
	 * followed by modified UTF-8.
	 */
	public void writeBytes( String s )  {
		try {
			outputStream.writeBytes(s);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void writeChar( int v )  {
		try {
			outputStream.writeChar(v);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void writeString( String v )  {
		try {
			outputStream.writeUTF(v);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void writeInt( int v )  {
		try {
			outputStream.writeInt(v);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void writeLong( long v )  {
		try {
			outputStream.writeLong(v);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void writeShort( int v )  {
		try {
			outputStream.writeShort(v);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
}
