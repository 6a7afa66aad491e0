/*
 * Records one player's run on a course as an ordered list of PlayerRecord samples, together with
 * an owner, a course index and a RaceRecord result. Samples come from a pool filled through
 * addPosRecord and addNewSizeRecord, and getRecord reads them back by index. The pool is
 * transient, so writeExternal writes the active count and then each record, and readExternal
 * rebuilds a pool from those records. Only the two-argument constructor and readExternal create
 * the pool; an instance built with the no-argument constructor has none until it is read.
 */
package com.raltavel.slimeballLite;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLPool;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class PlayerRecording implements Externalizable
{
    public int courseIndex;
    public String owner;
    public RaceRecord raceRecord;
    private transient RSLPool<PlayerRecord> records;

    public PlayerRecording(){}

    public PlayerRecording(String inOwner, int inCourseIndex)
    {
        courseIndex = inCourseIndex;
        owner = inOwner;
        raceRecord = new RaceRecord(owner);
        records = new RSLPool<PlayerRecord>(new PlayerRecord(), 1000, 25);
    }

    public void addPosRecord(int inXPos, int inYpos)
    {
        PlayerRecord pr = records.activateOrGrow();
        // yPos is narrowed to short, so values outside -32768..32767 wrap.
        pr.setPos(inXPos,(short)inYpos);
    }

    public void addNewSizeRecord(int inSize)
    {
        PlayerRecord pr = records.activateOrGrow();
        pr.setSize(inSize);
    }

    public PlayerRecord getRecord(int index)
    {
        // Returns null for any index at or past the active count.
        return (index < records.getNumActive()) ? records.get(index) : null;
    }

    public String getOwner()
    {
        return owner;
    }

    public int numRecords()
    {
        return records.getNumActive();
    }

    public int getSizeInBytes()
    {
        return records.getNumActive() * 10;
    }

    public void setRaceRecord(int time, int points, int weight, int speed)
    {
        this.raceRecord = new RaceRecord(owner,time,points,weight,speed);
    }

    public String toString()
    {
        String s = "";
        for (int i = 0; i < records.getNumActive(); i++)
        {
            s += i + ") " + getRecord(i) + "\n";
        }

        return s;
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        int numActive = records.getNumActive();
        out.writeInt(courseIndex);
        out.writeUTF(owner);
        out.writeObject(raceRecord);
        out.writeInt(numActive);

        for (int i = 0; i < numActive; i++)
        {
            out.writeObject(records.get(i));
        }

        RSLDebug.println("Wrote " + numActive + " records");
    }


    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        courseIndex = in.readInt();
        owner = in.readUTF();
        raceRecord = (RaceRecord)in.readObject();
        int numActive = in.readInt();
        PlayerRecord[] playerRecordArray = new PlayerRecord[numActive];
        
        for (int i = 0; i < playerRecordArray.length; i++)
        {
            playerRecordArray[i] = (PlayerRecord)in.readObject();
        }

        // Records are activated one by one so that getNumActive matches the count read from the
        // stream, which numRecords and getRecord depend on.
        records = new RSLPool<PlayerRecord>(playerRecordArray);

        for (int i = 0; i < playerRecordArray.length; i++)
        {
            records.activateNextObject();
        }
    }

}
