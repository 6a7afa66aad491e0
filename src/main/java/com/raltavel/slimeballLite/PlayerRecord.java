/*
 * Holds one recorded player sample. Normally this is an x,y position, but an xPos equal to
 * SIZE_ADJUST marks yPos as a new size instead. The record is pooled through RSLPoolObject, whose
 * alloc supplies blank instances. It is serialized as a 4-byte int followed by a 2-byte short.
 */
package com.raltavel.slimeballLite;

import com.raltavel.RSL.RSLPoolObject;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class PlayerRecord implements RSLPoolObject, Externalizable
{
    /**
     * Negative markers are stored in xPos, so a real position of -1 or -2 would read as one of
     * these markers.
     */
    public static final byte SIZE_ADJUST  = -1;
    public static final byte STATE_CHANGE = -2;

    public static final String[] TYPE_NAME =
    {
            "ANGLE_ADJUST",
            "SIZE_ADJUST",
            "STATE_CHANGE"
    };


    public int xPos;
    public short yPos;

    /*
        SIZE_ADJUST Record
        =============
        yPos == Size adjusted to
    */
    


    public PlayerRecord ()
    {
    }

    public PlayerRecord(int xPos, short yPos)
    {
        this.xPos = xPos;
        this.yPos = yPos;
    }

    /**
     * inSize is narrowed to short, so sizes outside -32768..32767 wrap.
     */
    public PlayerRecord(int inSize)
    {
        this.xPos = SIZE_ADJUST;
        this.yPos = (short)inSize;
    }

    public void setPos(int x, short y)
    {
        this.xPos = x;
        this.yPos = y;
    }

    public void setSize(int inSize)
    {
        this.xPos = SIZE_ADJUST;
        this.yPos = (short)inSize;
    }


    @Override
    public String toString()
    {
        return "(" + xPos + ", " +  yPos + ")";
    }

    @Override
    public boolean update()
    {
        return false;
    }

    @Override
    public RSLPoolObject alloc()
    {
        return new PlayerRecord();
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeInt(xPos);
        out.writeShort(yPos);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        xPos = in.readInt();
        yPos = in.readShort();
    }
}
